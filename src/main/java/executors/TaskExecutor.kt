package executors

typealias TaskExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
