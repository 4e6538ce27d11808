/*
 * Base for screens that show one piece of content in a zoomable photo view with a row of control
 * buttons. onViewCreated looks up the title, photo view, buttons, overlay and products view and
 * keeps them in fields that click handlers such as ViewClickListener read through the fragment.
 * onDestroyView detaches their listeners and nulls every field, including the content manager, so
 * the views can be released. The content manager's position, reverse flag and visibility go into
 * the saved state, and the screen-lock flag is saved and then read back in onCreate.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.github.chrisbanes.photoview.PhotoView
import laa.code.base.common.ui.views.ProductsView

abstract class ContentFragment : BaseFragment() {
    /**
     * Paired with the tutorial id to form a favorite entry when ViewClickListener toggles a
     * favorite.
     */
    @JvmField var pageIndex: Int = 0
    /**
     * Holds the position, reverse flag, visibility and tutorial for the shown content. It may be
     * null, so every reader checks it before use, and it is cleared in onDestroyView after its
     * controller is unlinked.
     */
    @JvmField var contentManager: ContentManager? = null
    /**
     * Survives recreation through the is_screen_locked key and starts false when there is no saved
     * state.
     */
    @JvmField var isScreenLocked: Boolean = false
    @JvmField var titleView: TextView? = null
    @JvmField var photoView: PhotoView? = null
    @JvmField var zoomButton: ImageView? = null
    @JvmField var resetButton: ImageView? = null
    @JvmField var previousButton: ImageView? = null
    @JvmField var nextButton: ImageView? = null
    @JvmField var bookmarkButton: ImageView? = null
    @JvmField var favoriteButton: ImageView? = null
    @JvmField var backButton: ImageView? = null
    @JvmField var controlsContainer: ViewGroup? = null
    @JvmField var productsView: ProductsView? = null

    /**
     * The three content values are nested in their own Bundle under content_manager and are
     * written only when a content manager exists, while the lock flag is always written.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        val contentManager = this.contentManager
        if (contentManager != null) {
            val contentState = Bundle()
            contentState.putInt("position", contentManager.position)
            contentState.putBoolean("is_reversed", contentManager.isReversed)
            contentState.putBoolean("is_visible", contentManager.isVisible)
            outState.putBundle("content_manager", contentState)
        }
        outState.putBoolean("is_screen_locked", this.isScreenLocked)
    }

    // Keeps the screen on while the content is shown.
    final override fun onResume() {
        super.onResume()
        val activity = getBaseActivity()
        if (activity != null) {
            // The keep-screen-on flag is cleared again in onPause, so the two
            // calls must stay paired.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    final override fun onPause() {
        super.onPause()
        val activity = getBaseActivity()
        if (activity != null) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.titleView = view.findViewById<TextView>(R.id.titleView)
        this.photoView = view.findViewById<PhotoView>(R.id.photoView)
        this.zoomButton = view.findViewById<ImageView>(R.id.reverseButton)
        this.resetButton = view.findViewById<ImageView>(R.id.resetButton)
        this.previousButton = view.findViewById<ImageView>(R.id.previousButton)
        this.nextButton = view.findViewById<ImageView>(R.id.nextButton)
        this.bookmarkButton = view.findViewById<ImageView>(R.id.bookmarkButton)
        this.favoriteButton = view.findViewById<ImageView>(R.id.favoriteButton)
        this.backButton = view.findViewById<ImageView>(R.id.backButton)
        this.controlsContainer = view.findViewById<ViewGroup>(R.id.productsOverlay)
        this.productsView = view.findViewById<ProductsView>(R.id.productsView)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the lock flag is read back here; a missing bundle and a missing key both give
        // false.
        this.isScreenLocked = if (savedInstanceState != null) savedInstanceState.getBoolean("is_screen_locked", false) else false
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    /**
     * Cutting the controller link and then nulling the manager makes ViewClickListener's handlers,
     * which check both, return without acting once the view is gone. Each clickable view has its
     * listener removed before its field is nulled.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        val contentManager = this.contentManager
        if (contentManager != null) {
            contentManager.controller = null
        }
        this.contentManager = null
        this.titleView = null
        val photoView = this.photoView
        if (photoView != null) {
            photoView.setOnClickListener(null)
        }
        this.photoView = null
        var imageView = this.zoomButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.zoomButton = null
        imageView = this.resetButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.resetButton = null
        imageView = this.previousButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.previousButton = null
        imageView = this.nextButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.nextButton = null
        imageView = this.bookmarkButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.bookmarkButton = null
        imageView = this.favoriteButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.favoriteButton = null
        imageView = this.backButton
        if (imageView != null) {
            imageView.setOnClickListener(null)
        }
        this.backButton = null
        this.controlsContainer = null
        val productsView = this.productsView
        if (productsView != null) {
            // ProductsView takes its listener through setClickListener rather than
            // setOnClickListener, so it is cleared through that same method.
            productsView.setClickListener(null)
        }
        this.productsView = null
    }
}
