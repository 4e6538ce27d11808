package work

import androidx.concurrent.futures.ResolvableFuture

// work-runtime-ktx JobListenableFuture (internal there): the future a job completes
class CompleterHolder {
    @JvmField val future: ResolvableFuture<Any?> = ResolvableFuture.create()
}
