/*
 * When invoked, hands AdsConfig.dispatch a new PurchaseCallback built from the captured session,
 * tutorial state, favorites list, fragment and activity.
 */
package app.detail

import app.ads.AdsConfig
import app.screens.TutorialState
import app.store.DataHolder
import laa.code.base.common.BaseActivity
import java.util.ArrayList

class LoadAction(private val dispatcher: AdsConfig, private val session: DataHolder, private val content: TutorialState, private val items: ArrayList<Pair<Int, Int>>, private val fragment: TutorialDetailFragment, private val activity: BaseActivity) : () -> Unit {

    override fun invoke() {
        dispatcher.dispatch(PurchaseCallback(session, content, items, fragment, activity))
    }

}
