/*
 * Robolectric tests of the tutorial detail screen, opened by launching the app and clicking the
 * row whose text contains a given title. They check the drawn step image, the step counter and
 * controls, the product strip at the last step, the favorite toggle and its stored string, and
 * state kept across activity recreation. Native graphics mode makes bitmaps hold real pixels that
 * can be compared with the asset files.
 */
package ange.apps.tutorials.origami

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.detail.ProductsFragment
import app.detail.TutorialDetailFragment
import app.detail.TutorialsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The detail screen, opened from a tile of the started app's list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {

    private lateinit var controller: ActivityController<AppActivity>
    private lateinit var activity: AppActivity
    /**
     * This is the preferences file the app writes; it is read directly to check stored favorites
     * and counters.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("shared_preferences", 0)

    private fun open(title: String) {
        // The test-lab flag keeps the ads SDK from starting, as the ads tests check. Each call
        // launches a fresh activity, so a test can open twice.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, "firebase.test.lab", "true")
        controller = Started.launch()
        activity = controller.get()
        val rows = Started.rows(activity)
        // Each row is a collection of texts; the first row with any text containing the title is
        // clicked.
        Started.row(Started.list(activity), rows.indexOfFirst { r -> r.any { title in it } }).performClick()
        Started.settle()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)
    private fun view(id: Int): View = activity.findViewById(id)
    /**
     * Settling after each click lets the screen update before the next tap or check.
     */
    private fun tap(id: Int, times: Int = 1) = repeat(times) { view(id).performClick(); Started.settle() }
    private fun counter() = (view(R.id.titleView) as TextView).text.toString()
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    /**
     * This assumes the photo view shows a BitmapDrawable; the cast fails otherwise.
     */
    private fun bitmap() = ((view(R.id.photoView) as ImageView).drawable as BitmapDrawable).bitmap
    /**
     * The resource id the drawable was made from tells the two favorite icons apart.
     */
    private fun icon() = shadowOf((view(R.id.favoriteButton) as ImageView).drawable).createdFromResId

    /** Pixels of the tile's grid colour (LTGRAY as RGB_565 stores it). */
    private fun gridPixels(bitmap: Bitmap): Int {
        // getPixel widens the 565 value back to ARGB, so comparing against this pixel rather than
        // Color.LTGRAY matches the grid exactly.
        val gray = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565).apply { eraseColor(Color.LTGRAY) }.getPixel(0, 0)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == gray }
    }

    /** More of the shape stands in the left half than in the right. */
    private fun leftHeavy(bitmap: Bitmap): Boolean {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Non-white pixels count as shape. In a bitmap 100 wide, the column is index % 100, so a
        // pixel at column 30 counts as left; the result is true when more than half the shape lies
        // left of column 50.
        val coloured = pixels.indices.filter { pixels[it] != Color.WHITE }
        return coloured.count { it % bitmap.width < bitmap.width / 2 } > coloured.size / 2
    }

    @Test
    fun showsTheCurrentStep() {
        open("Paper boat")
        // The centre pixel of the first step's asset must match the centre of the shown bitmap,
        // which shows that the screen draws that file.
        val asset = BitmapFactory.decodeStream(activity.assets.open("content/ange.apps.tutorials.origami/1/1.png"))
        val step = bitmap()
        assertEquals(asset.getPixel(asset.width / 2, asset.height / 2), step.getPixel(step.width / 2, step.height / 2))
        // The step points right; reversed, it is mirrored.
        assertTrue(leftHeavy(step))
        (screen() as TutorialDetailFragment).contentManager!!.isReversed = true
        // After recreation the screen redraws with the reversed flag set, so the shape now leans
        // right.
        activity = controller.recreate().get()
        Started.settle()
        assertFalse(leftHeavy(bitmap()))
        open("Heart")
        // The first Heart step shows the grid, and the fourth step has none.
        assertTrue(gridPixels(bitmap()) > 0)
        tap(R.id.nextButton, 3)
        assertEquals(0, gridPixels(bitmap()))
    }

    @Test
    @Config(qualifiers = "fa")
    fun counterAndControlsFollowTheStep() {
        // Under the Persian locale the counter uses Persian digits: ۱/۴ is step 1 of 4, with
        // previous hidden on the first step.
        open("Heart")
        assertEquals("۱/۴", counter())
        assertFalse(shown(R.id.previousButton))
        tap(R.id.nextButton)
        assertEquals("۲/۴", counter())
        assertTrue(shown(R.id.previousButton))
        // A tap on the photo hides the controls only after the click returns. The title is still
        // shown right after the click and gone once settled; another tap brings everything back.
        view(R.id.photoView).performClick()
        assertTrue(shown(R.id.titleView))
        Started.settle()
        assertFalse(shown(R.id.titleView) || shown(R.id.nextButton) || shown(R.id.resetButton))
        tap(R.id.photoView)
        assertTrue(shown(R.id.titleView) && shown(R.id.nextButton) && shown(R.id.resetButton))
    }

    @Test
    fun stepsStayInBoundsAndResetGoesToTheFirst() {
        open("Heart")
        // Previous on step 1 and five nexts on a 4-step tutorial both stop at the ends: 1 plus 5
        // stays at 4/4, with next hidden.
        tap(R.id.previousButton)
        assertEquals("1/4", counter())
        tap(R.id.nextButton, 5)
        assertEquals("4/4", counter())
        assertFalse(shown(R.id.nextButton))
        tap(R.id.resetButton)
        assertEquals("1/4", counter())
    }

    @Test
    fun lastStepWithControlsShowsTheProducts() {
        open("Paper boat")
        assertFalse(shown(R.id.productsOverlay))
        // Three nexts reach the last step while the controls show, which reveals the product
        // overlay; hiding the controls hides it too.
        tap(R.id.nextButton, 3)
        assertTrue(shown(R.id.productsOverlay))
        tap(R.id.photoView)
        assertFalse(shown(R.id.productsOverlay))
        tap(R.id.photoView)
        val strip = view(R.id.productsView) as ViewGroup
        // Child 1 starts an intent for the com.android.vending package, and the last child opens
        // the products screen.
        strip.getChildAt(1).performClick()
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        strip.getChildAt(strip.childCount - 1).performClick()
        Started.settle()
        assertTrue(screen() is ProductsFragment)
    }

    @Test
    fun favoriteButtonTogglesTheStoredFavorite() {
        open("Heart")
        // Heart is stored as "0,4". Removing the only favorite leaves an empty string, not a
        // missing key.
        assertEquals(0x7f0800c2, icon())
        tap(R.id.favoriteButton)
        assertEquals("0,4", prefs.getString("favorites", null))
        assertEquals(0x7f0800c3, icon())
        tap(R.id.favoriteButton)
        assertEquals("", prefs.getString("favorites", null))
        assertEquals(0x7f0800c2, icon())
    }

    @Test
    fun ninthFavoriteIsAddedWhenAdsAreOff() {
        // "0,11" to "0,18" make eight favorites, so Heart is the ninth; with ads off it is
        // appended at once.
        val eight = (11..18).joinToString(";") { "0,$it" }
        prefs.edit().putString("favorites", eight).commit()
        open("Heart")
        tap(R.id.favoriteButton)
        assertEquals("$eight;0,4", prefs.getString("favorites", null))
        assertEquals(0x7f0800c3, icon())
    }

    @Test
    fun backButtonGoesBack() {
        open("Heart")
        tap(R.id.backButton)
        assertTrue(screen() is TutorialsFragment)
    }

    @Test
    fun screenStaysOnShowsTheHintOnceAndKeepsItsState() {
        open("Heart")
        // The detail screen keeps the screen on and shows the hint dialog on the first open.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = Started.texts(dialog.window!!.decorView)
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.visibility_hint_title), activity.getString(R.string.visibility_hint_message))))
        // The icon takes the theme's tint.
        val icon = dialog.findViewById<ImageView>(android.R.id.icon)!!.drawable
        // Drawing into an ARGB_8888 bitmap of the icon's own size gives real pixels. The centre
        // pixel is taken to lie inside the glyph.
        val pixels = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, pixels.width, pixels.height)
        icon.draw(Canvas(pixels))
        assertEquals(activity.getColor(R.color.colorAccent), pixels.getPixel(pixels.width / 2, pixels.height / 2))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Started.settle()
        // Confirming the hint records it, so later opens show no dialog.
        assertTrue(prefs.getBoolean("visibility_dialog_shown", false))
        tap(R.id.nextButton)
        tap(R.id.photoView)
        (screen() as TutorialDetailFragment).contentManager!!.isReversed = true
        activity = controller.recreate().get()
        Started.settle()
        // Step 2, the reversed flag and the hidden controls all survive recreation. The count
        // stays at 1, so recreating does not count as an opening.
        assertEquals("2/4", counter())
        assertTrue((screen() as TutorialDetailFragment).contentManager!!.isReversed)
        assertFalse(shown(R.id.titleView))
        assertEquals(1, prefs.getInt("interstitial_count", 0))
        tap(R.id.photoView)
        tap(R.id.backButton)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        open("Heart")
        // Opening again counts one more, 2 in all, still with no dialog showing.
        assertEquals(2, prefs.getInt("interstitial_count", 0))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
