package work

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

// work-runtime's JobListenableFuture: the future a coroutine completes.
class CompleterHolder {
    /**
     * Starts incomplete; only the first set, setException or cancel takes effect.
     */
    @JvmField
    val future: SettableFuture<ForegroundInfo> = SettableFuture.create()
}
