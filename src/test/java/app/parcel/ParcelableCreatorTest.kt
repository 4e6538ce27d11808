/*
 * Feeds hand-written parcels to ParcelableCreator and checks the field each value lands in, so
 * that read order is pinned down. Selector 9 yields z_2 and selector 16 yields
 * FlexboxLayout.LayoutParams.
 */
package app.parcel

import android.os.Parcel
import androidx.recyclerview.widget.z_2
import com.google.android.flexbox.FlexboxLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorTest {

    /**
     * Rewinds to position 0 after writing, so reads start at the first value written.
     */
    private fun parcelOf(write: Parcel.() -> Unit): Parcel =
        Parcel.obtain().apply { write(); setDataPosition(0) }

    @Test
    fun linearLayoutStateReadsPositionOffsetThenFromEnd() {
        // Reads 5 into a and -3 into b; the third int, 1, reads as true for c.
        val state = ParcelableCreator(9).createFromParcel(parcelOf { writeInt(5); writeInt(-3); writeInt(1) }) as z_2
        assertEquals(5, state.a)
        assertEquals(-3, state.b)
        assertTrue(state.c)
        // newArray has to return an array typed to z_2, not to Object.
        assertTrue(ParcelableCreator(9).newArray(2) is Array<*> && ParcelableCreator(9).newArray(2).javaClass.componentType == z_2::class.java)
    }

    @Test
    fun flexParamsReadOrderFirstAndWidthLast() {
        val parcel = parcelOf {
            // Order and flex values come first: order 4, grow 2, shrink 0.5, alignSelf 3, basis
            // percent 0.25.
            writeInt(4); writeFloat(2f); writeFloat(0.5f); writeInt(3); writeFloat(0.25f)
            // Then come min and max width and height, and a byte read as wrapBefore.
            writeInt(10); writeInt(11); writeInt(90); writeInt(91); writeByte(1)
            // The four margins are read as bottom, left, right, top, so 1, 2, 3, 4 land in that
            // order. Height 50 comes before width 60.
            writeInt(1); writeInt(2); writeInt(3); writeInt(4); writeInt(50); writeInt(60)
        }
        val params = ParcelableCreator(16).createFromParcel(parcel) as FlexboxLayout.LayoutParams
        assertEquals(4, params.order)
        assertEquals(2f, params.flexGrow)
        assertEquals(0.5f, params.flexShrink)
        assertEquals(3, params.alignSelf)
        assertEquals(0.25f, params.flexBasisPercent)
        assertEquals(listOf(10, 11, 90, 91), listOf(params.minWidth, params.minHeight, params.maxWidth, params.maxHeight))
        assertTrue(params.isWrapBefore)
        assertEquals(listOf(1, 2, 3, 4), listOf(params.bottomMargin, params.leftMargin, params.rightMargin, params.topMargin))
        assertEquals(50, params.height)
        assertEquals(60, params.width)
    }
}
