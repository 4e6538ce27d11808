package tasks

import com.github.terrakok.cicerone.Command
import queue.NavigationQueue

/**
 * Applies the commands to the queue's navigator, or keeps them in the queue while none is attached.
 */
class QueueRunnable(private val queue: NavigationQueue, private val kind: Int, private val commands: Array<Command>) : Runnable {
    override fun run() {
        val navigator = queue.navigator
        // Without a navigator the batch is kept whole, so its commands stay together and in order.
        if (navigator != null) navigator.applyCommands(commands) else queue.pendingCommands.add(commands)
    }
}
