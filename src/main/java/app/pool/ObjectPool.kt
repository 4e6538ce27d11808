/*
 * Object pool on a fixed array used as a stack: release pushes onto the end, and acquire pops the
 * item released most recently. The constructor that takes a size requires a positive capacity, and
 * the one without arguments uses 256 slots. addUnchecked skips the duplicate check that release
 * enforces.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool<T : Any> : Pool<T> {
    val variant: Int
    val items: Array<Any?>
    var size = 0

    constructor(maxSize: Int) {
        variant = 0
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    constructor() {
        variant = 1
        items = arrayOfNulls(256)
    }

    override fun release(instance: T): Boolean {
        // Duplicates are found by identity across every pooled item, so each release takes time
        // linear in size.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // When the array is full, the instance is not stored and false is returned.
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return when (variant) {
            0 -> {
                if (size > 0) {
                    val index = size - 1
                    val item = items[index] as T
                    items[index] = null
                    size--
                    item
                } else null
            }
            else -> {
                if (size > 0) {
                    val index = size - 1
                    val item = items[index]
                    items[index] = null
                    size = index
                    item
                } else null
            }
        } as T?
    }
    
    fun addUnchecked(instance: Any) {
        // A full pool drops the instance without any signal.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }
}
