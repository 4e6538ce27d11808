/*
 * Application subclass that, at process start, runs the platform onCreate and counts launches in
 * shared preferences. It then builds the content holder and the ads object, which AppActivity
 * later reads through prefs, ads and content.
 */
package ange.apps.tutorials.origami

import app.ads.AdsConfig
import android.app.Application
import android.content.SharedPreferences
import content.ContentHolder
import app.ads.rewarded.IronSourceAds
import app.store.DataHolder

class App : Application() {
    @JvmField
    val container = DataHolder(DataHolder(), 6)

    lateinit var ads: AdsConfig

    lateinit var content: ContentHolder

    lateinit var prefs: DataHolder

    // Runs Application.onCreate and bumps the launch counters kept in the preferences.
    fun initPrefs() {
        super.onCreate()
        val holder = DataHolder(this)
        val preferences = holder.target as SharedPreferences
        // A missing key reads as 0, so the first launch stores 1. Each later launch adds one, and
        // both counters rise together.
        val launchCount = preferences.getInt("launch_count", 0) + 1
        val editor = preferences.edit()
        editor.putInt("launch_count", launchCount)
        editor.apply()
        val ratingLaunchCount = preferences.getInt("rating_launch_count", 0) + 1
        val ratingEditor = preferences.edit()
        ratingEditor.putInt("rating_launch_count", ratingLaunchCount)
        ratingEditor.apply()
        prefs = holder
    }

    override fun onCreate() {
        // Must stay first: it runs super.onCreate and assigns prefs, which AppActivity reads.
        initPrefs()
        // Set before the ads block in AppActivity reads it.
        AdsConfig.age = resources.getInteger(R.integer.glide_threads)
        content = ContentHolder(this)
        val value = getString(R.string.ironsource_app_key)
        ads = IronSourceAds(value)
    }
}
