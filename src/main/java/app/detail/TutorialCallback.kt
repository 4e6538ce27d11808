/*
 * Single callback class whose kind picks the branch and sets how target and payload are cast. Kind
 * 0 handles a rewarded-ad result. Kind 1 completes a CallbackToFutureAdapter completer from a
 * Deferred. Any other kind removes a Runnable from a HandlerContext's handler. The file-level
 * suppression lets the code reach declarations that would otherwise be invisible here, such as
 * HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.detail

import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.screens.TutorialArgsSetter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import laa.code.base.common.BaseActivity
import recycler.TutorialItem

class TutorialCallback(
    private val target: Any,
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val granted = value as Boolean
                val activity = target as BaseActivity
                if (granted) {
                    // Setting the count to -1 means the next fresh detail opening raises it to 0,
                    // so two more openings pass before the interstitial threshold of 2 is met.
                    activity.prefs.interstitialCount = -1
                    val fragment = TutorialDetailFragment()
                    val tutorial = (payload as TutorialItem).tutorial
                    activity.dispatchCommand(FragmentScreen(fragmentCreator = TutorialArgsSetter(fragment, tutorial)))
                } else {
                    Toast.makeText(activity, 2131951871, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val error = value as Throwable?
                @Suppress("UNCHECKED_CAST")
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (error != null) {
                    // Cancellation is reported as cancelling the future; any other error fails the
                    // future with that error.
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // getCompleted throws if the Deferred has not finished, so this branch must
                    // run only after completion.
                    @Suppress("UNCHECKED_CAST")
                    completer.set((payload as Deferred<Any?>).getCompleted())
                }
            }
            else -> {
                (target as HandlerContext).handler.removeCallbacks(payload as Runnable)
            }
        }
    }
}
