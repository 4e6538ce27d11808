package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

// The worker's result future (Kotlin-internal in work-runtime-ktx).
@Suppress("UNCHECKED_CAST")
val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = CoroutineWorker::class.java.getMethod("getFuture\$work_runtime_ktx_release").invoke(this) as SettableFuture<ListenableWorker.Result>
