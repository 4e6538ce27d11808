/*
 * Runs the same checks against ObjectPool and SynchronizedObjectPool, each with capacity 2. Both
 * must accept up to their size, reject a duplicate release, return objects last in first out, and
 * return null when empty.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectPoolTest {

    @Test
    fun poolsHoldUpToTheirSizeLastInFirstOut() {
        for (pool in listOf(ObjectPool<Any>(2), SynchronizedObjectPool<Any>(2))) {
            val first = Any()
            val second = Any()
            assertTrue(pool.release(first))
            // Releasing an instance that is already pooled throws instead of storing it twice.
            assertThrows(IllegalStateException::class.java) { pool.release(first) }
            assertTrue(pool.release(second))
            // A third object does not fit into a pool of 2, so release returns false.
            assertFalse(pool.release(Any()))
            // The last object released comes out first.
            assertSame(second, pool.acquire())
            assertSame(first, pool.acquire())
            assertNull(pool.acquire())
            assertEquals(0, pool.size)
        }
        // A pool must have a size above zero.
        assertThrows(IllegalArgumentException::class.java) { ObjectPool<Any>(0) }
    }
}
