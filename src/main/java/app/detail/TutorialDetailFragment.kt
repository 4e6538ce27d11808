/*
 * Tutorial detail screen. It hides the bookmark and zoom buttons, attaches click listeners only
 * while the screen is unlocked, reads the package name and tutorial id from arguments and starts
 * loading on the view lifecycle. It shows a one-time visibility hint dialog. On each fresh
 * creation it raises an opening counter that can trigger an interstitial. The public update
 * methods let loading code refresh the favorite icon, the page counter and the control visibility.
 */
package app.detail

import app.common.Helpers
import androidx.core.os.ConfigurationCompat
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.ads.rewarded.IronSourceAds
import app.screens.ContentFragment
import app.screens.ViewClickListener
import callbacks.ContentHost
import com.ironsource.mediationsdk.IronSource
import dialog.DialogClickAdapter
import java.util.Locale
import kotlinx.coroutines.launch

class TutorialDetailFragment : ContentFragment() {

    val launcher = ContentHost(this, 29)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = baseActivity()
        if (activity != null) {
            // Hiding these buttons and clearing their references makes every later null-safe
            // access to them do nothing, including in updateControls.
            bookmarkButton?.visibility = View.GONE
            bookmarkButton = null
            zoomButton?.visibility = View.GONE
            zoomButton = null

            // When the screen is locked, each control becomes non-clickable and loses its
            // listener. Otherwise each gets a ViewClickListener with its own index from 0 to 6.
            val enabled = !isScreenLocked
            backButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 0) else null)
            }
            favoriteButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 1) else null)
            }
            zoomButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 2) else null)
            }
            resetButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 3) else null)
            }
            previousButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 4) else null)
            }
            nextButton?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 5) else null)
            }
            photoView?.apply {
                isClickable = enabled
                setOnClickListener(if (enabled) ViewClickListener(this@TutorialDetailFragment, 6) else null)
            }
            productsView!!.setClickListener(ClickHandler(activity, 0))

            // The not-null assertion throws if package_name is missing, while getInt yields 0 when
            // tutorial_id is absent.
            val packageName = requireArguments().getString("package_name")!!
            val tutorialId = requireArguments().getInt("tutorial_id")
            viewLifecycleOwner.lifecycleScope.launch {
                loadTutorialCoroutine(activity, packageName, tutorialId, savedInstanceState)
            }
            // The dialog is shown on every view creation until prefs.isVisibilityDialogShown
            // becomes true.
            if (!activity.prefs.isVisibilityDialogShown) {
                val typedValue = TypedValue()
                // Resolves the theme's dialogIconTint so the hint icon's tint matches the theme.
                activity.theme.resolveAttribute(R.attr.dialogIconTint, typedValue, true)
                val color = typedValue.data
                val onDismiss = ActivityAction(activity, 0)
                val icon = AppCompatResources.getDrawable(activity, R.drawable.ic_visibility_hint)!!
                icon.setTint(color)
                AlertDialog.Builder(activity)
                    .setIcon(icon)
                    .setTitle(R.string.visibility_hint_title)
                    .setMessage(R.string.visibility_hint_message)
                    .setPositiveButton(android.R.string.ok, DialogClickAdapter(onDismiss, 0))
                    .create()
                    .show()
            }

            // Counting only when savedInstanceState is null keeps a recreated view, such as after
            // rotation, from raising the count again.
            if (savedInstanceState == null) {
                val prefs = activity.prefs
                // Example: count 0 becomes 1 with no ad. On the next opening it becomes 2, which
                // meets the threshold.
                prefs.interstitialCount = prefs.interstitialCount + 1
                // An interstitial is shown from the second opening on.
                if (activity.prefs.interstitialCount >= 2) {
                    val ads = activity.ads
                    val onClosed = ActivityAction(activity, 1)
                    // Ads are touched only when enabled and initialized. The cast throws if the
                    // ads object is not an IronSourceAds.
                    if (ads.isEnabled && ads.isInitialized) {
                        ads.interstitialCallback = onClosed
                        val ironSourceAds = ads as IronSourceAds
                        // A ready interstitial is shown at once. Otherwise a load starts only if
                        // none is in progress, so repeated openings do not queue duplicate loads,
                        // and no ad is shown on this opening.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial()
                        } else if (!ironSourceAds.isInterstitialLoading) {
                            ironSourceAds.isInterstitialLoading = true
                            IronSource.loadInterstitial()
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the favorite icon between on and off; throws if favoriteButton is null.
     */
    fun updateToggleIcon(checked: Boolean) {
        favoriteButton!!.setImageResource(
            if (checked) {
                R.drawable.ic_favorite_on
            } else {
                R.drawable.ic_favorite_off
            },
        )
    }

    /**
     * Shows a one-based position in the first locale of the configuration. For example, index 2 of
     * 7 is shown as "3/7".
     */
    fun updatePageIndicator(index: Int, count: Int) {
        val counter = titleView!!
        val configuration: Configuration = counter.resources.configuration
        val locale: Locale = ConfigurationCompat.getLocales(configuration).get(0)!!
        counter.text = String.format(locale, "%d/%d", index + 1, count)
    }

    /**
     * Shows or hides every remaining control together, but previous is hidden on the first page
     * and next on the last. controlsContainer is visible only when the controls are visible and
     * the index is the last page. With count 5 and index 4, next is hidden and the container
     * appears. With count 1, previous and next are both hidden.
     */
    fun updateControls(
        visible: Boolean,
        index: Int,
        count: Int,
        animate: Boolean,
    ) {
        titleView?.let {
            Helpers.showView(it, visible, animate)
        }
        backButton?.let {
            Helpers.showView(it, visible, animate)
        }
        favoriteButton?.let {
            Helpers.showView(it, visible, animate)
        }
        zoomButton?.let {
            Helpers.showView(it, visible, animate)
        }
        bookmarkButton?.let {
            Helpers.showView(it, visible, animate)
        }
        resetButton?.let {
            Helpers.showView(it, visible, animate)
        }
        previousButton?.let {
            Helpers.showView(it, visible && index != 0, animate)
        }
        nextButton?.let {
            Helpers.showView(it, visible && index != count - 1, animate)
        }
        controlsContainer?.visibility =
            if (!visible || index != count - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
