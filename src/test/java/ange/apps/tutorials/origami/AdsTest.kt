/*
 * Robolectric tests that start the app and check how it drives the IronSource SDK: the consent and
 * age-rating metadata it sets, the banner's attachment and teardown with the activity lifecycle,
 * and the interstitial and rewarded-video steps before opening tutorials or adding favorites. Each
 * test launches through Started and taps rows or buttons, calling Started.settle after each
 * action. It then reads IronSource's recorded metadata, the app's preferences, dialogs and toasts.
 */
package ange.apps.tutorials.origami

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.rewarded.IronSourceAds
import app.detail.TutorialDetailFragment
import app.ads.AdsConfig
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The ads on the IronSource stand-in, through the started app. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val ads get() = app.ads as IronSourceAds

    /**
     * Consent and metadata live on IronSource itself, not on the app, so without this reset one
     * test's values would carry into the next test's checks.
     */
    @Before
    fun clearConsent() {
        IronSource.metaData.clear()
        IronSource.consent = null
    }

    /**
     * Clicks the first row whose text contains the title. It scrolls there first because
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private fun tapRow(activity: AppActivity, title: String) {
        val list = Started.list(activity)
        val position = Started.rows(activity).indexOfFirst { title in it }
        list.scrollToPosition(position)
        Started.settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Started.settle()
    }

    /**
     * Null means the tutorial did not open; the tests rely on that.
     */
    private fun detail(activity: AppActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as? TutorialDetailFragment

    /** The latest dialog's texts; OK is pressed when asked. */
    private fun dialogTexts(ok: Boolean): List<String> {
        // The texts are read before OK is pressed, while the dialog still shows them.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = Started.texts(dialog.window!!.decorView)
        if (ok) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Started.settle()
        return texts
    }

    private fun back(activity: AppActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        Started.settle()
    }

    @Test
    fun consentFollowsTheAgeTiers() {
        // Ages on each side of 13 and 18: under 13 is G or PG and child-directed, 13 to 17 is T,
        // 18 is MA. For example, age 12 gives PG, consent false and every child key set to "true".
        val tiers = mapOf(5 to "G", 12 to "PG", 13 to "T", 17 to "T", 18 to "MA")
        for ((age, tier) in tiers) {
            app.onCreate()
            AdsConfig.age = age
            Started.launch()
            val child = (age < 13).toString()
            assertEquals("MAX_AD_CONTENT_RATING_$tier", IronSource.metaData["AdMob_MaxContentRating"])
            // The message names the age, so a failure shows which tier broke; consent is expected
            // only from 13 up.
            assertEquals(age.toString(), age >= 13, IronSource.consent)
            for (key in listOf("is_child_directed", "AdMob_TFCD", "UnityAds_coppa", "InMobi_AgeRestricted")) {
                assertEquals(child, IronSource.metaData[key])
            }
        }
    }

    /**
     * With the test-lab setting at "true", no metadata is set and the SDK stays uninitialized and
     * inactive. After that, consent is set once: the first launch at age 10 stays in force, so age
     * 30 still reads as child-directed with consent false.
     */
    @Test
    fun consentIsSkippedForTestLabAndSetOnce() {
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
        Started.launch()
        assertTrue(IronSource.metaData.isEmpty())
        assertFalse(ads.initialized || ads.active)
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "false")
        AdsConfig.age = 10
        Started.launch()
        AdsConfig.age = 30
        Started.launch()
        assertEquals("true", IronSource.metaData["is_child_directed"])
        assertEquals(false, IronSource.consent)
    }

    /**
     * Covers the banner through the activity's life. At start the banner is the first child of the
     * visible ad container, and SDK resume and pause follow the activity. On destroy the banner is
     * destroyed, the container is emptied and gone, and the ads object lets go of it.
     */
    @Test
    fun startShowsTheBannerAndLoadsTheAds() {
        // Clearing the log first means the init message found below comes from this launch.
        ShadowLog.clear()
        val controller = Started.launch()
        val activity = controller.get()
        val container = activity.findViewById<android.view.ViewGroup>(R.id.adMobView)
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(container.getChildAt(0) === ads.banner)
        assertTrue(ShadowLog.getLogsForTag("qwe").any { it.msg == "iron source sdk is initialized" })
        assertTrue(IronSource.isInterstitialReady() && IronSource.isRewardedVideoAvailable())
        assertFalse(ads.loadingInterstital || ads.loadPending)
        controller.pause()
        assertFalse(IronSource.resumed)
        controller.resume()
        assertTrue(IronSource.resumed)
        val banner = ads.banner!!
        controller.pause().stop().destroy()
        Started.settle()
        assertTrue(banner.isDestroyed)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
        assertFalse(ads.active)
        assertNull(ads.container)
    }

    /**
     * The count reads 1 after the first opening, once the hint is confirmed, and is back to 0
     * after the second opening, which shows the detail.
     */
    @Test
    fun secondOpeningShowsAnInterstitialAndClosingResetsTheCount() {
        val activity = Started.launch().get()
        tapRow(activity, "Cup")
        assertEquals(app.getString(2131951872), dialogTexts(ok = true).first())
        assertTrue(app.prefs.isVisibilityDialogShown)
        assertEquals(1, app.prefs.interstitialCount)
        back(activity)
        tapRow(activity, "Cup")
        assertTrue(detail(activity) != null)
        assertEquals(0, app.prefs.interstitialCount)
    }

    /**
     * A locked tutorial asks first; confirming opens tutorial 3 only after a rewarded video.
     */
    @Test
    fun lockedTutorialOpensAfterARewardedVideo() {
        val activity = Started.launch().get()
        tapRow(activity, "Crane")
        assertNull(detail(activity))
        val texts = dialogTexts(ok = true)
        assertEquals(listOf(app.getString(0x7f1300d1), app.getString(0x7f130102)), texts.take(2))
        assertEquals(3, detail(activity)!!.requireArguments().getInt("tutorial_id"))
        back(activity)
        // With the listener removed, the app hears nothing of this show. The next confirmation
        // then ends in a toast, the tutorial stays closed, and a load is pending.
        IronSource.setLevelPlayRewardedVideoListener(null)
        IronSource.showRewardedVideo()
        tapRow(activity, "Crane")
        dialogTexts(ok = true)
        assertNull(detail(activity))
        assertEquals(app.getString(0x7f1300ff), ShadowToast.getTextOfLatestToast())
        assertTrue(ads.loadPending && IronSource.isRewardedVideoAvailable())
    }

    /**
     * Eight saved favorites make the next one the ninth, which asks first. After OK it is stored
     * last, as the page index paired with 2, for nine in all.
     */
    @Test
    fun ninthFavoriteIsAddedAfterARewardedVideo() {
        app.prefs.saveFavorites((1..8).map { Pair(9, 100 + it) })
        val activity = Started.launch().get()
        tapRow(activity, "Cup")
        val fragment = detail(activity)!!
        fragment.favoriteButton!!.performClick()
        Started.settle()
        val texts = dialogTexts(ok = true)
        assertEquals(listOf(app.getString(0x7f13005f), app.getString(0x7f130101)), texts.take(2))
        assertEquals(Pair(fragment.pageIndex, 2), app.prefs.loadFavorites().last())
        assertEquals(9, app.prefs.loadFavorites().size)
    }
}
