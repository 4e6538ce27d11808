/*
 * When invoked, kind selects the action: 0 flags the visibility dialog as shown in preferences, 1
 * zeroes the saved interstitial count, and any other value returns a new Navigator for the
 * activity.
 */
package app.detail

import android.content.SharedPreferences
import app.navigation.Navigator
import laa.code.base.common.BaseActivity

class ActivityAction(private val activity: BaseActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val edit = (activity.getPrefs().prefs as SharedPreferences).edit()
            edit.putBoolean("visibility_dialog_shown", true)
            edit.apply()
        }
        1 -> {
            activity.getPrefs().saveInterstitialCount(0)
            Unit
        }
        else -> Navigator(activity)
    }

}
