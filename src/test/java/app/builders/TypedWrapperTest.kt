/*
 * Checks a TypedWrapper built from one Initializer for CountModel. The test expects a() to throw
 * UnsupportedOperationException. It expects n() with CreationExtras to build the registered class
 * and to throw IllegalArgumentException for a class that has no initializer.
 */
package app.builders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import creation.Initializer
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedWrapperTest {

    class CountModel : ViewModel()

    /**
     * Has no initializer, so it serves as the unregistered case.
     */
    class OtherModel : ViewModel()

    @Test
    fun viewModelFactoryCreatesOnlyWithExtras() {
        val factory = TypedWrapper(arrayOf(Initializer(CountModel::class.java) { CountModel() }))
        /**
         * a() is given only a class, and the test expects it to be refused.
         */
        assertThrows(UnsupportedOperationException::class.java) { factory.a(CountModel::class.java) }
        assertTrue(factory.n(CountModel::class.java, CreationExtras.Empty) is CountModel)
        assertThrows(IllegalArgumentException::class.java) { factory.n(OtherModel::class.java, CreationExtras.Empty) }
    }
}
