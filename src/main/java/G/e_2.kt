/*
 * Resumes a suspended coroutine from a platform OutcomeReceiver: a result resumes it normally, an
 * error resumes it with that exception.
 */
package G

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// androidx.core's ContinuationOutcomeReceiver: resumes the continuation with the outcome.
@Suppress("UNCHECKED_CAST")
class e_2<R, E : Throwable>(private val continuation: Continuation<*>) : OutcomeReceiver<R, E> {
    /**
     * The continuation is held as Continuation<*>, so it is cast unchecked to take the R result.
     */
    override fun onResult(result: R) = (continuation as Continuation<R>).resume(result)

    override fun onError(error: E) = continuation.resumeWithException(error)
}
