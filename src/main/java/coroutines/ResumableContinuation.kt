package coroutines

typealias ResumableContinuation<T> = kotlin.coroutines.Continuation<T>
