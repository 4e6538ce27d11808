package pooled

typealias PoolEntry = Any
