package pool

typealias PoolFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
