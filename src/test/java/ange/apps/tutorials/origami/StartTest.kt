package ange.apps.tutorials.origami

import java.io.File
import org.junit.Assert.assertTrue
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
        val activity = Started.launch().get()
        val rows = Started.rows(activity)
        Started.settle(3000)
        println(Started.texts(activity.window.decorView).joinToString("\n"))
        Started.screenshot(activity.window.decorView, File("target/screen.png"))
        assertTrue(rows.toString(), rows.flatten().containsAll(listOf("Crane", "Heart (5x5)")))
        println(rows.joinToString("\n"))
    }
}
