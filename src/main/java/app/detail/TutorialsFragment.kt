/*
 * Tutorial list screen whose content and toolbar depend on fragmentType. onViewCreated sets up the
 * toolbar and a grid RecyclerView, then starts a coroutine in the view lifecycle scope that loads
 * the tutorials. loadItems produces the row list in display order. For the default type that list
 * is wrapped by a rating prompt, products, a disclaimer and a divider at the top and a more-apps
 * footer at the bottom, while the favorite and new types show only their tutorials.
 */
package app.detail

import work.MultiCaseLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.DirectProductItem
import recycler.ButtonsItem
import recycler.GridSpanLookup
import recycler.ProductsItem
import recycler.RatingPromptItem
import recycler.SubtitleItem
import recycler.TutorialItem
import kotlinx.coroutines.launch
import laa.code.base.common.BaseActivity
import app.pixelart.AppInfo
import app.pixelart.Tutorial
import app.screens.DispatchListener
import app.screens.TutorialFragment
import app.ui.listeners.DividerStyle
import app.ui.listeners.PromptState

class TutorialsFragment : TutorialFragment() {

    suspend fun loadItems(activity: BaseActivity): List<Any> {
        val items = mutableListOf<Any>()
        if (fragmentType == "fragment_type_default") {
            val prefs = activity.prefs.prefs
            val launchCount = prefs.getInt("rating_launch_count", 0)
            val newCount = prefs.getInt("content_opening_count", 0)
            val ratingCompleted = prefs.getBoolean("rating_completed", false)
            // The prompt appears only after at least one launch and ten content openings, and only
            // until rating is marked completed. For example, launch count 1 with 9 openings shows
            // no prompt.
            val thresholdsReached = launchCount >= 1 && newCount >= 10
            if (thresholdsReached && !ratingCompleted) {
                val item = RatingPromptItem()
                item.state = PromptState.NONE
                items.add(item)
            }
            items.add(ProductsItem(activity.content.getProducts()))
            items.add(SubtitleItem(R.string.disclaimer))
            val dividerItem = ButtonsItem()
            dividerItem.style = DividerStyle.NONE
            items.add(dividerItem)
        }
        // Favorite and new types take their own lists; every other type, including the default,
        // loads the tutorials of categoryId.
        val list: List<Tutorial> = if (fragmentType == "fragment_type_favorite") {
            activity.content.getFavorites()
        } else if (fragmentType == "fragment_type_new") {
            activity.content.getNewTutorials()
        } else {
            activity.content.getTutorials(this.categoryId)
        }
        for (tutorial in list) {
            items.add(TutorialItem(tutorial))
        }
        // Footer rows are added after the tutorials, so they render last.
        if (fragmentType == "fragment_type_default") {
            items.add(SubtitleItem(R.string.more_apps))
            items.add(DirectProductItem(AppInfo(-1, "com.example.apps")))
        }
        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a BaseActivity nothing is set up; toolbar and headerImage are required and throw
        // if missing.
        val activity = baseActivity ?: return
        val toolbar = toolbar!!
        if (fragmentType == "fragment_type_favorite") {
            toolbar.setTitle(R.string.feature_title_favorites)
            toolbar.setNavigationIcon(R.drawable.tutorial_a_ic)
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            headerImage!!.visibility = View.INVISIBLE
        } else if (fragmentType == "fragment_type_new") {
            toolbar.setTitle(R.string.feature_title_new)
            toolbar.setNavigationIcon(R.drawable.tutorial_a_ic)
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            headerImage!!.visibility = View.INVISIBLE
        } else {
            toolbar.setNavigationIcon(R.drawable.feature_title_settings)
            // In the default type the navigation icon acts as if the settings menu item were
            // chosen, through the same menuListener as the menu items.
            toolbar.setNavigationOnClickListener { menuListener(toolbar.menu.findItem(R.id.menu_item_settings)) }
            toolbar.inflateMenu(R.menu.bottom_additional)
            toolbar.setOnMenuItemClickListener(DispatchListener(menuListener, 6))
        }

        val recycleView = (tutorialsRecycler.view as RecyclerView?)!!
        recycleView.setHasFixedSize(true)
        // Column count comes from a resource so it can differ per configuration; GridSpanLookup
        // receives it to size the spans of each row.
        val columnCount = recycleView.resources.getInteger(R.integer.column_count)
        val layoutManager = GridLayoutManager(recycleView.context, columnCount)
        layoutManager.spanSizeLookup = GridSpanLookup(recycleView, columnCount, 1)
        recycleView.layoutManager = layoutManager
        // Runs in the view's lifecycle scope, so loading stops when the view is destroyed; the
        // flag tells the loader whether state is being restored.
        viewLifecycleOwner.lifecycleScope.launch { loadTutorialsCoroutine(savedInstanceState != null) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Not attached to the container here; the fragment's host adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_tutorials_logo, container, false)

        return rootView
    }

    val menuListener = MultiCaseLambda(this, 1)

    val navigationListener = DispatchListener(this, 7)
}
