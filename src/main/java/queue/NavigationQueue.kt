package queue

import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator

/**
 * The app's command queue: the attached navigator, the commands waiting for one and the
 * main-thread handler that runs them.
 */
class NavigationQueue {
    @JvmField var navigator: Navigator? = null
    /**
     * QueueRunnable adds a batch here while navigator is null; batches keep arrival order.
     */
    @JvmField val pendingCommands = ArrayList<Array<Command>>()
    /**
     * Runnables posted here run on the main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
}
