package app.concurrent

import app.tasks.ActionRunner
import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs its tasks one after another on the given executor (work-runtime's SerialExecutorImpl).
class TaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    /**
     * Tasks wait in order, and only one is handed to the executor at a time.
     */
    override fun execute(command: Runnable) = synchronized(tasks) {
        tasks.add(ActionRunner(this, 13, command))
        if (active == null) onTaskFinished()
    }

    /**
     * An empty queue leaves active null, so the next execute starts the queue again.
     */
    fun onTaskFinished() = synchronized(tasks) {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
