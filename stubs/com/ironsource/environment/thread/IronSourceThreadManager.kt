// Stand-in for IronSource's thread manager (not served): runs a task and releases its latch.
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic fun b(task: Runnable, latch: CountDownLatch?) {
        task.run()
        latch?.countDown()
    }

    @JvmStatic fun c(latch: CountDownLatch) = latch.countDown()
}
