package ange.apps.tutorials.origami

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The README's start: opens the app as a launcher does, prints what the screen shows and saves a picture of it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startedAppListsTheTutorials() {
        // Rows are read before the long settle; the printed texts and the picture come after it.
        val activity = Started.launch().get()
        val rows = Started.rows(activity)
        Started.settle(3000)
        println(Started.texts(activity.window.decorView).joinToString("\n"))
        // Drawing real pixels needs the class's native graphics mode.
        Started.screenshot(activity.window.decorView, File("target/screen.png"))
        println(rows.joinToString("\n"))
        // Products strip, disclaimer, buttons, one tile per tutorial of the assets, subtitle, promo.
        assertEquals(listOf("New", "Favorites"), rows[2])
        val tiles = listOf("Paper boat", "Cup", "Crane", "Heart (5x5)", "Tree (5x6)", "Mushroom (5x5)")
        // Tiles fill positions 3 to 8. Strip, disclaimer, buttons, 6 tiles, subtitle and promo
        // make 11 rows.
        assertEquals(tiles, rows.subList(3, 9).map { it[0] })
        assertEquals(11, rows.size)
    }
}
