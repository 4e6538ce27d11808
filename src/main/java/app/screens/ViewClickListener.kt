/*
 * One click listener for all buttons on a content screen, with action choosing the behaviour.
 * Action 0 goes back, 1 toggles the current page as a favorite, 2 flips the reverse flag, 3 to 5
 * move the position to the start, back or forward, and any other value shows or hides the
 * controls. Every branch except 0 reads the fragment's content manager at click time and returns
 * without acting when it is null, so clicks after onDestroyView have no effect. State changes are
 * followed by a redraw or a control update through the manager's controller.
 */
package app.screens

import android.view.View
import app.detail.LoadAction
import app.detail.TutorialDetailFragment
import dialog.AlertBuilder
import dialog.DialogCancelListener
import dialog.DialogClickAdapter

class ViewClickListener(@JvmField val fragment: ContentFragment, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return
            }
            1 -> {
                // The favorite branch works on the detail fragment reached through the controller,
                // not on fragment itself, and then asserts that this detail fragment's own content
                // manager is set.
                val state = fragment.contentManager ?: return
                val ctrl = state.controller ?: return
                val frag = ctrl.target as TutorialDetailFragment
                val base = frag.getBaseActivity() ?: return
                val prefs = base.getPrefs()
                val adsConfig = base.getAdsConfig()
                val state2 = frag.contentManager!!
                val favorites = prefs.loadFavorites()
                val tutorial = state2.tutorial
                // A favorite is stored as a pair of (page index, tutorial id).
                val found = favorites.firstOrNull {
                    // Each stored favorite is cast to a Pair and its two parts compared as
                    // Numbers, so the match holds whatever numeric type the saved pair was read
                    // back as.
                    val item = it as Pair<*, *>
                    (item.first as Number).toInt() == frag.pageIndex && (item.second as Number).toInt() == tutorial.id
                }
                // An existing entry turns the click into a removal: the flag is cleared, the
                // shortened list is saved and the icon is refreshed.
                if (found != null) {
                    tutorial.setSelected(false)
                    favorites.remove(found)
                    prefs.saveFavorites(favorites)
                    frag.updateToggleIcon(tutorial.isSelected())
                    return
                }
                // At eight or more favorites with ads enabled and loaded, a dialog is shown and
                // nothing is added here. LoadAction receives the list, preferences and fragment so
                // it can act when OK is pressed.
                if (favorites.size >= 8) {
                    val ads = base.getApp().ads
                    if (ads.enabled && ads.loaded) {
                        // Favorites are full: offer the upgrade instead of adding.
                        val item = LoadAction(adsConfig, prefs, state2, favorites, frag, base)
                        val builder = AlertBuilder(base)
                        val params = builder.params
                        params.title = params.context.getText(R.string.favorites_full_title)
                        params.message = params.context.getText(R.string.favorites_full_message)
                        val listener = DialogClickAdapter(item, 1)
                        params.positiveText = params.context.getText(android.R.string.ok)
                        params.positiveListener = listener
                        val cancelListener = DialogCancelListener()
                        params.negativeText = params.context.getText(android.R.string.cancel)
                        params.negativeListener = cancelListener
                        builder.create().show()
                        return
                    }
                }
                // The flag is set before the pair is saved, so the icon refresh reads the new
                // value from isSelected().
                tutorial.setSelected(true)
                favorites.add(Pair(frag.pageIndex, tutorial.id))
                prefs.saveFavorites(favorites)
                frag.updateToggleIcon(tutorial.isSelected())
                return
            }
            2 -> {
                val state3 = fragment.contentManager
                if (state3 != null) {
                    state3.isReversed = !state3.isReversed
                    val ctrl = state3.controller
                    if (ctrl != null) {
                        ctrl.redraw()
                    }
                }
                return
            }
            3 -> {
                val state4 = fragment.contentManager
                // The reset happens only when the position is not already 0, so a click at the
                // start causes no redraw.
                if (state4 != null && state4.position != 0) {
                    state4.position = 0
                    val ctrl = state4.controller
                    if (ctrl != null) {
                        ctrl.redraw()
                    }
                }
                return
            }
            4 -> {
                val state5 = fragment.contentManager
                if (state5 != null && state5.position > 0) {
                    // Steps back one page, and a click at position 0 is ignored, so the position
                    // never goes negative.
                    state5.position--
                    val ctrl = state5.controller
                    if (ctrl != null) {
                        ctrl.redraw()
                    }
                }
                return
            }
            5 -> {
                val state6 = fragment.contentManager
                // tutorial.position acts as the page count here: with 10 pages, the last reachable
                // position is 9, and a click there does nothing.
                if (state6 != null && state6.position < state6.tutorial.position - 1) {
                    state6.position++
                    val ctrl = state6.controller
                    if (ctrl != null) {
                        ctrl.redraw()
                    }
                }
                return
            }
            else -> {
                val state7 = fragment.contentManager
                if (state7 != null) {
                    // The visibility flag flips, and updateControls receives the new flag, the
                    // current position, the tutorial's page count and a final true, all read from
                    // the detail fragment's manager.
                    state7.isVisible = !state7.isVisible
                    val ctrl = state7.controller
                    if (ctrl != null) {
                        val frag2 = ctrl.target as TutorialDetailFragment
                        val state8 = frag2.contentManager!!
                        frag2.updateControls(state8.isVisible, state8.position, state8.tutorial.position, true)
                    }
                }
                return
            }
        }
    }
}
