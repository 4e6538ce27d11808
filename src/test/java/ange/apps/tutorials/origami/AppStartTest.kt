/*
 * Robolectric tests of what the application sets up when it starts: content loaded from bundled
 * assets, favorites kept in shared preferences, and launch counters. They use the App instance
 * Robolectric has already created, so its onCreate has run once before each test.
 */
package ange.apps.tutorials.origami

import app.pixelart.Lesson
import app.pixelart.PixelArtTile
import content.ContentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun contentHoldsTheAssets() {
        val content = app.content
        assertEquals(listOf(3, 3, 3, 5, 5), content.getProducts().map { it.id })
        assertEquals(listOf("com.example.pixelcolor", "com.example.puzzles"), content.fetchProducts(5).map { it.name })
        val all = content.getTutorials(-1)
        assertEquals(listOf(1, 2, 3), all.filterIsInstance<Lesson>().map { it.id })
        assertEquals(listOf(4, 5, 6), all.filterIsInstance<PixelArtTile>().map { it.id })
        // Tutorials 1 to 3 load as lessons and 4 to 6 as pixel-art tiles. Only 3 and 6 are
        // featured, and the new list runs newest first, from 6 down to 2.
        assertEquals(listOf(3, 6), all.filter { it.isFeatured }.map { it.id })
        assertEquals(6, content.getTutorials(1).last().position)
        assertEquals("Kranich", content.getTutorials(1).last().attributes["de"])
        assertEquals(listOf(6, 5, 4, 3, 2), content.getNewTutorials().map { it.id })
    }

    @Test
    fun storedFavoriteIsMarkedAfterANewLoad() {
        // Favorites are stored as "group,id" pairs joined by ";". A fresh ContentHolder lists 2
        // before 5, though 5 was saved first.
        app.prefs.saveFavorites(listOf(Pair(0, 5), Pair(0, 2)))
        assertEquals("0,5;0,2", app.prefs.prefs.getString("favorites", null))
        assertEquals(listOf(2, 5), ContentHolder(app).getFavorites().map { it.id })
    }

    @Test
    fun countersRiseByOnePerStart() {
        val prefs = app.prefs.prefs
        val launches = prefs.getInt("launch_count", 0)
        val ratingLaunches = prefs.getInt("rating_launch_count", 0)
        // The first start has already counted one launch; each further onCreate adds one to both
        // counters.
        assertEquals(1, launches)
        app.onCreate()
        assertEquals(launches + 1, app.prefs.prefs.getInt("launch_count", 0))
        assertEquals(ratingLaunches + 1, app.prefs.prefs.getInt("rating_launch_count", 0))
    }
}
