package executor

typealias SequentialExecutor = androidx.work.impl.utils.SerialExecutorImpl
