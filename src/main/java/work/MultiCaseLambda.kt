/*
 * Packs several unrelated one-argument callbacks into one class, where captured must have the type
 * that the chosen case casts it to, or the call throws ClassCastException. The cases resume a
 * continuation, slice a character sequence, collect strings, finish a file store, handle a
 * tutorials menu, settle a future and release a semaphore.
 */
package work

import android.view.MenuItem
import app.detail.SettingsFragment
import app.detail.TutorialsFragment
import app.screens.DispatchListener
import com.github.terrakok.cicerone.androidx.FragmentScreen
import datastore.FileDataStore
import datastore.FinalState
import datastore.publish
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Semaphore

// Single-argument callback whose behaviour is selected by [kind].
class MultiCaseLambda(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> {
            val t = p1 as Throwable?
            val receiver = captured as Continuation<Unit>
            receiver.resumeWith(Result.success(Unit))
        }
        4 -> {
            val receiver = captured as CharSequence
            // The range is inclusive, so last + 1 is the exclusive end, and 2..4 on "abcdef" gives
            // "cde".
            receiver.subSequence((p1 as IntRange).first, p1.last + 1).toString()
        }
        3 -> {
            val it = p1 as String
            (captured as ArrayList<String>) += it
        }
        2 -> {
            val it = p1 as Throwable?
            if (it != null) (captured as FileDataStore).stateFlow.publish(FinalState(it))
            // The file path is removed from the shared active set under its lock, whether or not
            // an error was published.
            synchronized(FileDataStore.activeFilesLock) { (captured as FileDataStore).storeFile().absolutePath.let(FileDataStore.activeFiles::remove) }
            Unit
        }
        1 -> {
            val item = p1 as MenuItem
            (captured as TutorialsFragment).baseActivity()?.also { activity ->
                when (item.itemId) {
                    R.id.menu_item_share_this -> activity.shareApp()
                    R.id.menu_item_settings -> {
                        FragmentScreen(fragmentCreator = DispatchListener(SettingsFragment(), 1))
                            .also(activity::dispatchCommand)
                    }
                }
            }
            // Returns false whichever menu item was chosen.
            false
        }
        0 -> {
            val t = p1 as Throwable?
            val receiver = captured as CompleterHolder
            if (t == null) {
                // On normal completion the future must already be done, or require throws
                // IllegalArgumentException.
                require(receiver.future.isDone)
            } else if (t is CancellationException) {
                receiver.future.cancel(true)
            } else {
                // Unwraps one level of cause so the future reports the underlying error.
                receiver.future.setException(t.cause ?: t)
            }
            Unit
        }
        else -> {
            val it = p1 as Throwable?
            (captured as Semaphore).release()
            Unit
        }
    }
}
