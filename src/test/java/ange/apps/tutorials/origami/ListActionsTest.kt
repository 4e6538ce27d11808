/*
 * Drives the app's main tutorial list under Robolectric. Each test launches the app through
 * Started, taps rows, buttons or toolbar items, and settles the main looper after each tap. It
 * then checks one of three things: the fragment shown in R.id.container, the intent the shadow
 * activity recorded, or the values stored in preferences. start() writes "content_opening_count"
 * before launch, and that count decides whether the rating prompt takes position 0 of the list.
 * row() and rowOf() scroll the real list so its holders are laid out and can be clicked, while
 * Started.rows() binds fresh holders only to read their texts.
 */
package ange.apps.tutorials.origami

import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.detail.ProductsFragment
import app.detail.SettingsFragment
import app.detail.TutorialDetailFragment
import app.detail.TutorialsFragment
import laa.code.base.common.ui.views.ButtonsView
import laa.code.base.common.ui.views.ProductsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a user does on the tutorial list. */
@RunWith(RobolectricTestRunner::class)
class ListActionsTest {
    /**
     * The cast to App is needed to reach the app's own content and prefs properties.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter rather than a stored value, so each access reads app.prefs again.
     */
    private val prefs get() = app.prefs.prefs as SharedPreferences

    /**
     * commit() writes synchronously, so the count is already stored when the launched activity
     * reads it. The default of 0 keeps the rating prompt away.
     */
    private fun start(openings: Int = 0): AppActivity {
        // Marks the device as a Firebase Test Lab device, the system setting through which an app
        // can detect that environment.
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
        prefs.edit().putInt("content_opening_count", openings).commit()
        // Started.launch() already settles once; this settles again after the activity is fetched.
        return Started.launch().get().also { Started.settle() }
    }

    /**
     * The fragment currently in the container, or null when there is none.
     */
    private fun shown(activity: AppActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The row at [position] as the list lays it out, scrolled into view. */
    private fun row(activity: AppActivity, position: Int): View {
        val list = Started.list(activity)
        list.scrollToPosition(position)
        Started.settle()
        // The !! fails the test when no holder is laid out at that position even after scrolling.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Scans positions from 0 upwards, scrolling to each one, and returns the first laid-out view
     * of the class. It then scrolls to that position again to return its view. first throws
     * NoSuchElementException when no row matches.
     */
    private fun rowOf(activity: AppActivity, kind: Class<*>) = (0 until Started.list(activity).adapter!!.itemCount)
        .first { kind.isInstance(row(activity, it)) }.let { row(activity, it) }

    /**
     * Returns performClick's result, after the looper has run whatever the click posted.
     */
    private fun tap(view: View) = view.performClick().also { Started.settle() }

    /**
     * Keeps only rows with exactly two texts and takes the first text of each. On the New and
     * Favorites lists these are the tutorial tiles' titles.
     */
    private fun titles(activity: AppActivity) = Started.rows(activity).filter { it.size == 2 }.map { it[0] }

    /**
     * Robolectric removes the intent it returns, so each call gives the next started activity, or
     * null when none is left.
     */
    private fun started(activity: AppActivity) = shadowOf(activity).nextStartedActivity

    /**
     * Builds a Play Store details link whose referrer is percent-encoded. For name "x" it reads
     * id=x&referrer=utm_source%3D<this package>%26utm_medium%3Dapp.
     */
    private fun storeUri(name: String) = "https://play.google.com/store/apps/details?id=$name&referrer=utm_source%3D${app.packageName}%26utm_medium%3Dapp"

    /**
     * The toolbar's navigation button is its first ImageButton child. first throws if the toolbar
     * shows none.
     */
    private fun back(toolbar: Toolbar) = tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })

    /**
     * layouts[0] opens the New list and layouts[2] the Favorites list; layouts[1] is expected to
     * be GONE.
     */
    private fun buttons(activity: AppActivity) = rowOf(activity, ButtonsView::class.java) as ButtonsView

    @Test
    fun buttonsOpenTheNewAndFavoritesLists() {
        // Selects two tutorials before launch, so the Favorites list has exactly the two entries
        // checked below.
        app.content.getTutorials(-1).filter { it.id == 5 || it.id == 2 }.forEach { it.setSelected(true) }
        val activity = start()
        tap(buttons(activity).layouts[0])
        val new = shown(activity) as TutorialsFragment
        assertEquals("fragment_type_new", new.fragmentType)
        assertEquals("New", new.toolbar!!.title)
        // INVISIBLE, not GONE: the header keeps its space but shows nothing.
        assertEquals(View.INVISIBLE, new.headerImage!!.visibility)
        // The New list holds the default tiles in reverse order, without "Paper boat".
        assertEquals(listOf("Mushroom (5x5)", "Tree (5x6)", "Heart (5x5)", "Crane", "Cup"), titles(activity))
        // Goes back to the default list, because the buttons row exists only there.
        back(new.toolbar!!)
        tap(buttons(activity).layouts[2])
        val favorites = shown(activity) as TutorialsFragment
        assertEquals("Favorites", favorites.toolbar!!.title)
        assertEquals(View.INVISIBLE, favorites.headerImage!!.visibility)
        assertEquals(listOf("Cup", "Tree (5x6)"), titles(activity))
        back(favorites.toolbar!!)
        assertEquals(View.GONE, buttons(activity).layouts[1].visibility)
    }

    @Test
    fun lockedTileWithoutAdsOpensTheDetailAndIsCounted() {
        // 3 openings stays below the prompt threshold, so no prompt row shifts the positions.
        val activity = start(openings = 3)
        // The rows are the products strip (0), disclaimer (1), buttons (2), then tiles from 3:
        // Paper boat, Cup, and Crane at 5.
        tap(row(activity, 5))
        // Opening a tutorial adds one to the stored count: 3 becomes 4.
        assertEquals(4, prefs.getInt("content_opening_count", 0))
        val detail = shown(activity) as TutorialDetailFragment
        val crane = app.content.getTutorials(-1).first { it.id == 3 }
        // The tapped tile is the featured one, and it still opens the detail.
        assertTrue(crane.isFeatured)
        assertEquals(crane.folder, detail.requireArguments().getString("package_name"))
        assertEquals(3, detail.requireArguments().getInt("tutorial_id"))
    }

    /**
     * Row 0 is the rating prompt once the openings reach the threshold. Each button id is tapped
     * in order on that same row view, with the looper settled after each tap.
     */
    private fun answer(openings: Int, vararg buttons: Int): AppActivity {
        val activity = start(openings)
        val prompt = row(activity, 0)
        buttons.forEach { tap(prompt.findViewById(it)) }
        return activity
    }

    @Test
    fun likeThenLikeRatesTheApp() {
        val activity = answer(10, R.id.likeButton, R.id.likeButton)
        val intent = started(activity)
        // The package pins the intent to the Play Store app rather than any handler of the link.
        assertEquals("com.android.vending", intent.`package`)
        assertEquals(storeUri(app.packageName), intent.dataString)
        assertTrue(prefs.getBoolean("rating_completed", false))
        // Once rating is completed, the prompt row is gone and "More apps" is first again.
        assertEquals(listOf("More apps"), Started.rows(activity)[0])
    }

    @Test
    fun promptShowsOnlyFromTheThresholdsUntilRated() {
        // 9 openings shows no prompt, 10 shows it; preferences persist between the start() calls
        // within this test.
        assertEquals(listOf("More apps"), Started.rows(start(openings = 9))[0])
        assertEquals("Do you like this app?", Started.rows(start(openings = 10))[0][0])
        // A launch count of 0 hides the prompt even at 10 openings.
        prefs.edit().putInt("rating_launch_count", 0).commit()
        assertEquals(listOf("More apps"), Started.rows(start(openings = 10))[0])
        // The launch count goes back to 1, so only rating_completed differs in the last case.
        prefs.edit().putInt("rating_launch_count", 1).commit()
        prefs.edit().putBoolean("rating_completed", true).commit()
        assertEquals(listOf("More apps"), Started.rows(start(openings = 10))[0])
    }

    @Test
    fun answersSendFeedbackPostponeOrOnlyShowTheChoice() {
        val liked = answer(10, R.id.likeButton)
        // A single like only changes the question, and starts nothing yet.
        assertEquals("Great! Would you rate it on Google Play?", (row(liked, 0).findViewById<TextView>(R.id.textView)).text)
        assertNull(started(liked))
        // Dislike then like sends feedback through an email chooser, and also counts as completed.
        val feedback = answer(10, R.id.dislikeButton, R.id.likeButton)
        val chooser = started(feedback)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/email", mail.type)
        assertTrue(prefs.getBoolean("rating_completed", false))
        // Cleared so the next launch shows the prompt again.
        prefs.edit().putBoolean("rating_completed", false).commit()
        // Like then dislike postpones the prompt: nothing is started and both counters go back to
        // 0.
        val postponed = answer(10, R.id.likeButton, R.id.dislikeButton)
        assertNull(started(postponed))
        // The -1 defaults show that the keys were actually written as 0, not removed.
        assertEquals(0, prefs.getInt("rating_launch_count", -1))
        assertEquals(0, prefs.getInt("content_opening_count", -1))
        assertFalse(prefs.getBoolean("rating_completed", false))
        assertEquals(listOf("More apps"), Started.rows(postponed)[0])
    }

    @Test
    fun productsStripAndPromoRowOpenStorePagesAndTheProductsScreen() {
        val activity = start()
        val strip = rowOf(activity, ProductsView::class.java) as ProductsView
        tap(strip.productViews[1])
        val product = started(activity)
        assertEquals("com.android.vending", product.`package`)
        assertEquals(storeUri(app.content.getProducts()[1].name), product.dataString)
        // The promo row is the list's last position.
        val promo = Started.list(activity).adapter!!.itemCount - 1
        tap(row(activity, promo))
        assertEquals(storeUri("com.example.apps"), started(activity).dataString)
        // The strip was looked up before the list scrolled to the promo row, and its featured
        // image is tapped through that same reference.
        tap(strip.featuredImage)
        assertTrue(shown(activity) is ProductsFragment)
    }

    @Test
    fun storePageFallsBackToTheWebPageWithoutThePlayStore() {
        val activity = start()
        // With activity checking on, starting an intent that nothing resolves throws. Only the web
        // link gets a resolver here, so the Play Store intent fails.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(storeUri("com.example.apps")))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        tap(row(activity, Started.list(activity).adapter!!.itemCount - 1))
        val intent = started(activity)
        // The fallback intent names no package and carries the same link.
        assertNull(intent.`package`)
        assertEquals(storeUri("com.example.apps"), intent.dataString)
    }

    @Test
    fun toolbarMenuSharesTheAppAndOpensTheSettings() {
        val activity = start()
        val menu = (shown(activity) as TutorialsFragment).toolbar!!.menu
        menu.performIdentifierAction(R.id.menu_item_share_this, 0)
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared link uses utm_medium=share where store links use app.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}&referrer=utm_source%3D${app.packageName}%26utm_medium%3Dshare", text)
        menu.performIdentifierAction(R.id.menu_item_settings, 0)
        Started.settle()
        assertTrue(shown(activity) is SettingsFragment)
        // Back from the settings screen returns to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        Started.settle()
        // The default list's navigation icon is its settings icon.
        back((shown(activity) as TutorialsFragment).toolbar!!)
        assertTrue(shown(activity) is SettingsFragment)
    }

    @Test
    fun backReturnsToTheListWhichSurvivesARotation() {
        // Uses Started directly instead of start(), so no preferences are written first.
        val controller = Started.launch().also { Started.settle() }
        val activity = controller.get()
        tap(buttons(activity).layouts[0])
        activity.onBackPressedDispatcher.onBackPressed()
        Started.settle()
        val list = shown(activity) as TutorialsFragment
        assertEquals("fragment_type_default", list.fragmentType)
        // Back from the New list restores the default list, with its buttons row at position 2.
        assertEquals(listOf("New", "Favorites"), Started.rows(activity)[2])
        // Changed directly on the fragment, so the check below shows that the value survives the
        // activity being recreated.
        list.categoryId = 1
        controller.recreate()
        Started.settle()
        val again = shown(controller.get()) as TutorialsFragment
        assertEquals(1, again.categoryId)
        assertTrue(Started.rows(controller.get()).flatten().contains("Crane"))
    }
}
