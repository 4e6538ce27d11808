/*
 * Function object that shows a rewarded ad, passing a kind-0 TutorialCallback that carries the
 * tutorial item.
 */
package app.detail

import laa.code.base.common.BaseActivity
import recycler.ListItem

class ShowTutorialAction(
    private val activity: BaseActivity,
    private val item: ListItem,
) : () -> Unit {
    override fun invoke() {
        activity.ads.showRewarded(TutorialCallback(activity, 0, item))
    }
}
