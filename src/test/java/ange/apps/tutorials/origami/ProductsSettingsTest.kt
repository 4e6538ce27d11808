/*
 * Covers the products screen and the settings screen, which are reached from the list's products
 * strip and from the toolbar menu. Each test touches activity, whose lazy launch happens after
 * @Before has written the test-lab setting. Taps go to laid-out holders and are followed by
 * Started.settle(). Results are read from the shown fragment, the next started intent, or the
 * latest toast. installBrowser registers https handlers, so tests can choose whether store links
 * resolve to a browser or to the Play Store package.
 */
package ange.apps.tutorials.origami

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.ProductsFragment
import app.detail.SettingsFragment
import app.detail.TutorialsFragment
import laa.code.base.common.ui.views.ProductsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import recycler.ItemAdapter
import recycler.ProductItem

@RunWith(RobolectricTestRunner::class)
class ProductsSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the launch happens on first use inside a test, after noAds() has run.
     */
    private val activity by lazy { Started.launch().get() }

    @Before
    fun noAds() {
        // Writes the system setting through which an app can detect a Firebase Test Lab device.
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
    }

    /**
     * Reads the container of the lazily launched activity, launching it if no test step has done
     * so yet.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Needs a laid-out holder at position; the !! fails the test when that row is off screen.
     */
    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Started.settle()
    }

    private fun back(toolbar: Toolbar) {
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        Started.settle()
    }

    /** Installs an app that opens https links, in [pkg] when given. */
    private fun installBrowser(pkg: String) {
        // Registers an activity named "<pkg>.Browser" in pkg.
        val component = ComponentName(pkg, "$pkg.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        // CATEGORY_DEFAULT is needed for an implicit intent from startActivity to match this
        // filter.
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
    }

    /**
     * Opens settings through the menu item of the activity's toolbar, then returns that screen's
     * list.
     */
    private fun openSettings(): RecyclerView {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_settings, 0)
        Started.settle()
        return (shown() as SettingsFragment).settingsRecycler.container as RecyclerView
    }

    @Test
    fun productsScreenGroupsTheProductsAndOpensTheStorePage() {
        // A longer first settle, so the list and its products strip have loaded before position 0
        // is tapped.
        Started.settle(1000)
        (Started.list(activity).findViewHolderForAdapterPosition(0)!!.itemView as ProductsView).featuredImage.performClick()
        Started.settle(1000)
        val fragment = shown() as ProductsFragment
        val grid = fragment.productsRecycler.container as RecyclerView
        // The grid's span count comes from an integer resource.
        val span = app.resources.getInteger(0x7f0b0005)
        assertEquals(span, (grid.layoutManager as GridLayoutManager).spanCount)
        val content = (app as App).content
        // Expected rows are a header text, the products of fetchProducts(3), a second header, and
        // then those of fetchProducts(5).
        val names = listOf(app.getString(0x7f1300df)) + content.fetchProducts(3).map { it.name } +
            app.getString(0x7f13004e) + content.fetchProducts(5).map { it.name }
        val items = (grid.adapter as ItemAdapter).items
        // Header rows show a text. Product rows show none, so their expected name is taken from
        // the bound ProductItem.
        val rows = items.indices.map { Started.texts(Started.row(grid, it)).firstOrNull() ?: (items[it] as ProductItem).product.name }
        assertEquals(names, rows)
        val sizes = (0 until rows.size).map((grid.layoutManager as GridLayoutManager).spanSizeLookup::getSpanSize)
        // A header spans the full width and a product takes one cell. This gives 3 products in the
        // first group and 2 in the second, 7 rows in all.
        assertEquals(listOf(span, 1, 1, 1, span, 1, 1), sizes)

        // Only a browser handles https at this point, so the store link opens with no package set.
        installBrowser("org.example.browser")
        shadowOf(app).checkActivities(true)
        tap(grid, 1)
        val web = shadowOf(activity).nextStartedActivity
        assertNull(web.`package`)
        assertEquals(names[1], web.data!!.getQueryParameter("id"))
        // Once the Play Store package also handles https, the intent pinned to it resolves.
        installBrowser("com.android.vending")
        tap(grid, 6)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals(names[6], store.data!!.getQueryParameter("id"))

        back(fragment.toolbar!!)
        assertTrue(shown() is TutorialsFragment)

        // The detail screen's overlay on the last step leads there too.
        tap(Started.list(activity), 3)
        Started.settle(1000)
        val detail = shown()!!.requireView()
        // Steps forward until the next button hides, which happens on the last step.
        while (detail.findViewById<View>(R.id.nextButton).visibility == View.VISIBLE) {
            detail.findViewById<View>(R.id.nextButton).performClick()
            Started.settle()
        }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.productsOverlay).visibility)
        detail.findViewById<ProductsView>(R.id.productsView).featuredImage.performClick()
        Started.settle(1000)
        assertTrue(shown() is ProductsFragment)
    }

    @Test
    fun settingsRowsShowAndDoWhatTheySay() {
        Started.settle(1000)
        val list = openSettings()
        val rows = (0 until list.adapter!!.itemCount).map { Started.row(list, it) }
        assertEquals(listOf(
            listOf("Our apps"), listOf("Website"), emptyList(), listOf("Share this app"), listOf("Rate this app"),
            emptyList(), listOf("Version", "5.4"), listOf("Privacy policy"),
        ), rows.map(Started::texts))
        // Icons are compared by the resource id each drawable was created from, or null where a
        // row has no icon view or drawable.
        val icons = rows.map { it.findViewById<ImageView>(R.id.iconView)?.drawable?.let { d -> shadowOf(d).createdFromResId } }
        assertEquals(listOf(2131230923, 2131230943, null, 2131230938, 2131230931, null, 2131230917, 2131230930), icons)

        tap(list, 0)
        assertTrue(shown() is ProductsFragment)
        back((shown() as ProductsFragment).toolbar!!)
        val settings = shown() as SettingsFragment
        // Looked up again after going back, because the settings screen's view is built anew.
        val again = settings.settingsRecycler.container as RecyclerView
        // Taps rows 1, 3, 4 and 7 and takes the intent each one starts: the website, the share
        // chooser, the store page of this app, and the privacy policy.
        val started = listOf(1, 3, 4, 7).map { tap(again, it); shadowOf(activity).nextStartedActivity }
        assertEquals("https://site.example/", started[0].dataString)
        assertEquals(Intent.ACTION_CHOOSER, started[1].action)
        assertEquals(app.packageName, started[2].data!!.getQueryParameter("id"))
        assertEquals("https://site.example/privacy-policy/", started[3].dataString)
        // The version row starts nothing and shows the version in a toast.
        tap(again, 6)
        assertEquals("5.4", ShadowToast.getTextOfLatestToast())

        back(settings.toolbar!!)
        assertTrue(shown() is TutorialsFragment)
    }

    @Test
    fun openUriWithNothingToHandleItShowsTheErrorToast() {
        Started.settle(1000)
        val list = openSettings()
        // With activity checking on and no https handler installed, opening the website cannot
        // start anything.
        shadowOf(app).checkActivities(true)
        tap(list, 1)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(R.string.error_view_media), ShadowToast.getTextOfLatestToast())
    }
}
