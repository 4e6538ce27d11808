/*
 * Handles a Boolean outcome and throws ClassCastException for anything else. True resets the
 * interstitial count, marks the tutorial selected, appends its page index and id to the favorites
 * list, saves that list and refreshes the toggle icon; false only shows a short toast.
 */
package app.detail

import android.widget.Toast
import app.screens.TutorialState
import app.store.DataHolder
import laa.code.base.common.BaseActivity

class PurchaseCallback(private val session: DataHolder, private val content: TutorialState, private val items: List<Pair<Int, Int>>, private val fragment: TutorialDetailFragment, private val activity: BaseActivity) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        if (any as Boolean) {
            session.saveInterstitialCount(0)
            content.tutorial.setSelected(true)
            val favItem = Pair(fragment.pageIndex, content.tutorial.getId())
            (items as MutableList<Any?>).add(favItem)
            session.saveFavorites(items)
            fragment.updateToggleIcon(content.tutorial.isSelected())
            return
        }
        Toast.makeText(activity, 2131951871, Toast.LENGTH_SHORT).show()
    }

}
