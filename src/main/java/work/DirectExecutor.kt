/*
 * Runs each submitted task at once on the calling thread through one shared instance.
 */
package work

import java.util.concurrent.Executor

enum class DirectExecutor : Executor
{
    INSTANCE;

    override fun execute(command: Runnable)
    {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
