package scheduling

import android.os.Handler
import app.support.TypedHolder
import java.util.concurrent.Executor

/** The task executor's main-thread executor: posts to the holder's main-looper Handler. */
class HandlerExecutor(val holder: TypedHolder, val kind: Int) : Executor {

    /**
     * Never runs command inline; if post fails, the command is silently dropped.
     */
    override fun execute(command: Runnable) {
        (holder.secondary as Handler).post(command)
    }
}
