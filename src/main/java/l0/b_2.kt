package l0

import java.util.concurrent.Executor

// Runs each command on the calling thread.
class b_2(@JvmField val kind: Int) : Executor {
    /**
     * Runs on the caller's thread, so the command's exceptions reach the caller directly.
     */
    override fun execute(command: Runnable) {
        command.run()
    }
}
