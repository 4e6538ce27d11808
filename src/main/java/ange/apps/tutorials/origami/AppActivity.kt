/*
 * Single host activity that, on a fresh start, queues navigation to the tutorials screen. Once per
 * process it sets age-based privacy flags on IronSource and then loads ads. The ads object lives
 * on App, so its initialized and active flags survive activity recreation. The pause, resume and
 * destroy callbacks forward to IronSource only while active is set.
 */
package ange.apps.tutorials.origami

import app.ads.DispatchRunnable
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import app.ads.AdsConfig
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ironsource.mediationsdk.IronSource
import app.detail.TutorialsFragment
import app.ads.rewarded.IronSourceAds
import laa.code.base.common.BaseActivity
import queue.NavigationQueue
import app.store.DataHolder
import tasks.QueueRunnable

class AppActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        // Skipped on recreation, where the fragment manager restores the existing screens.
        if (savedInstanceState == null) {
            val firstScreen = FragmentScreen { TutorialsFragment() }
            val holder = app.container.target as DataHolder
            val commands = arrayOf<Command>(
                BackTo(null),
                Replace(firstScreen)
            )
            val queue = holder.target as NavigationQueue
            // The container holds a DataHolder whose target is the NavigationQueue. The commands
            // are posted through that queue's handler instead of running inside onCreate.
            queue.handler.post(QueueRunnable(queue, 12, commands))
        }

        with(app) {
            // Premium buyers and test-lab devices skip consent setup and the first load. Because
            // initialized is set only after these checks, a later run can still do the setup.
            if ((prefs.target as SharedPreferences).getBoolean("is_premium_purchased", false)) return@with
            if ("true" == Settings.System.getString(contentResolver, "firebase.test.lab")) return@with
            val config = ads
            val age = AdsConfig.age
            if (config.initialized) return@with
            config.initialized = true
            // Example: age 10 gives flag "true", so consent is false, the child-directed fields
            // are "true" and the rating is PG. Age 13 or over gives flag "false" and consent true.
            val flag = if (age >= 13) "false" else "true"
            IronSource.setConsent(!flag.toBoolean())
            IronSource.setMetaData("is_deviceid_optout", flag)
            IronSource.setMetaData("is_child_directed", flag)
            IronSource.setMetaData("Google_Family_Self_Certified_SDKS", flag)
            IronSource.setMetaData("do_not_sell", flag)
            IronSource.setMetaData("AdMob_TFCD", flag)
            IronSource.setMetaData("AdMob_TFUA", flag)
            IronSource.setMetaData(
                "AdMob_MaxContentRating",
                if (age >= 18) "MAX_AD_CONTENT_RATING_MA"
                else if (age >= 13) "MAX_AD_CONTENT_RATING_T"
                else if (age >= 6) "MAX_AD_CONTENT_RATING_PG" else "MAX_AD_CONTENT_RATING_G"
            )
            IronSource.setMetaData("InMobi_AgeRestricted", flag)
            IronSource.setMetaData("UnityAds_coppa", flag)
            config.load(this@AppActivity)
            if (config.active) {
                IronSource.onResume((config as IronSourceAds).activity!!)
            }
        }
        // Runs on every creation, whether or not the block above returned early.
        ads.load(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        with(ads) {
            if (!active) return@with
            active = false
            callback = null
            listener = null
            // The activity is taken before activity is nulled below, so the dispatch runs on its
            // UI thread.
            val current = activity!!
            current.runOnUiThread(DispatchRunnable(this, 0))
            activity = null
        }
    }

    override fun onPause() {
        super.onPause()
        with(ads) {
            if (!active) return@with
            IronSource.onPause((this as IronSourceAds).activity!!)
        }
    }

    override fun onResume() {
        super.onResume()
        with(ads) {
            if (!active) return@with
            IronSource.onResume((this as IronSourceAds).activity!!)
        }
    }
}
