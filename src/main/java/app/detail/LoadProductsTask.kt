/*
 * Fills the tutorial detail fragment for one tag and position. load looks up the page index, loads
 * the tutorial and rebuilds its view state from the saved content_manager bundle if there is one.
 * It then refreshes the page indicator, toggle icon, controls and photo, and finally binds the
 * product list. Every view access uses !!, so load must run only while the fragment's views exist.
 */
package app.detail

import app.common.Helpers
import android.os.Bundle
import android.view.View
import app.data.ContentRepository
import app.model.NonZoomableTutorial
import app.model.PageIndex
import app.model.Product
import app.pixelart.Tutorial
import app.screens.TutorialState
import laa.code.base.common.BaseActivity

class LoadProductsTask(private val fragment: TutorialDetailFragment, private val activity: BaseActivity, private val tag: String, private val position: Int, private val savedState: Bundle?) {

    suspend fun load() {
        val content = activity.getContent()
        fragment.pageIndex = (ContentRepository.findIndex(content, tag) as PageIndex).value

        val entry = ContentRepository.loadTutorial(activity.getContent(), tag, position) as Tutorial

        // A non-zoomable tutorial hides the zoom button, drops its listener and clears the field
        // on the fragment.
        if (entry is NonZoomableTutorial) {
            fragment.zoomButton!!.visibility = View.GONE
            fragment.zoomButton!!.setOnClickListener(null)
            fragment.zoomButton = null
        }

        val state = TutorialState(entry, savedState?.getBundle("content_manager"))
        state.controller = fragment.launcher

        fragment.updatePageIndicator(state.position, entry.position)
        fragment.updateToggleIcon(entry.isSelected())
        fragment.updateControls(state.isVisible, state.position, entry.position, false)
        Helpers.showStep(fragment.photoView!!, state)
        fragment.contentManager = state
        val productsView = fragment.productsView!!
        val items = ContentRepository.loadProducts(activity.getContent()) as List<Product>
        productsView.bindItems(items)
    }

}
