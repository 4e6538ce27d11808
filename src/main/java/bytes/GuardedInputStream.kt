package bytes

typealias GuardedInputStream = java.io.InputStream
