/*
 * Checks the asset paths Lesson, AppInfo and PixelArtTile derive, and the per-row pixel arrays a
 * PixelArtTile builds from its colour string.
 */
package app.pixelart

import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialModelTest {

    @Test
    fun lessonPointsAtItsImageAndSteps() {
        // The asset folder and id 4 form the path; the main image is 0.png.
        val lesson = Lesson("ange.apps.tutorials.origami", 4, 1, "Crane", 6, false, LinkedHashMap<String, Any>())
        assertEquals("file:///android_asset/content/ange.apps.tutorials.origami/4/0.png", lesson.imageUrl)
        // buildImageUrl(2) points at 3.png, one past the given index.
        assertEquals("file:///android_asset/content/ange.apps.tutorials.origami/4/3.png", lesson.buildImageUrl(2))
        // Product images live under products/ and are named after the app's name.
        assertEquals("file:///android_asset/products/com.example.game.png", AppInfo(3, "com.example.game").assetPath)
    }

    @Test
    fun tileRowsFollowThePalette() {
        // Two colours, a 3x2 grid: empty, colour 1, colour 2 / colour 2, colour 1, empty.
        val tile = PixelArtTile("pkg", 7, 0, "Heart", true, 3, 2, "FF0000" + "00FF00" + "ZABCCBA", LinkedHashMap())
        val red = Color.parseColor("#FF0000")
        val green = Color.parseColor("#00FF00")
        assertEquals(4, tile.position)
        assertEquals("file:///android_asset/content/pkg/7.png", tile.imageUrl)
        // Indexes 0 and 1 give WHITE and GRAY where indexes 2 and 3 give the palette colours.
        // Index 3 differs from index 2 only in its third value.
        assertArrayEquals(arrayOf(3, 2, 0, null, red, Color.WHITE, Color.WHITE, red, null), tile.buildRowPixels(0) as Array<*>)
        assertArrayEquals(arrayOf(3, 2, 0, null, Color.GRAY, green, green, Color.GRAY, null), tile.buildRowPixels(1) as Array<*>)
        assertArrayEquals(arrayOf(3, 2, 0, null, red, green, green, red, null), tile.buildRowPixels(2) as Array<*>)
        assertArrayEquals(arrayOf(3, 2, 1, null, red, green, green, red, null), tile.buildRowPixels(3) as Array<*>)
    }
}
