/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that branch
 * needs, so each kind must be paired with matching objects or the cast throws. Kind 0 hands a
 * typeface to a font callback. Kind 1 shows the ad container and starts IronSource banner,
 * interstitial and rewarded loading. Kind 13 runs a task for a TaskQueue, and kind 14 schedules a
 * ContextTask on the main looper. Other kinds forward both values to static SDK methods, and any
 * kind above 28 goes to gb.a.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.`a_2$e`
import com.inmobi.media.a1_2
import com.inmobi.media.b7
import com.inmobi.media.b8
import com.inmobi.media.de
import com.inmobi.media.gb
import com.inmobi.media.i8
import com.inmobi.media.vc
import com.ironsource.ae
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.gi
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.v_2
import com.ironsource.th
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import app.R
import app.ads.AdsConfig
import callbacks.ContentHost
import app.compat.HandlerFactory
import app.concurrent.ContextTask
import app.concurrent.TaskQueue
import app.events.AdEventListener
import app.functions.Callback
import app.ads.rewarded.IronSourceAds
import app.ads.rewarded.IronSourceRewardedListener
import app.screens.DispatchListener
import java.util.Random
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * A null argument passes the casts written with ? but fails the non-null ones (Typeface, Activity,
 * Runnable, Context).
 */
class ActionRunner(private val target: Any?, private val kind: Int, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            1 -> {
                val config = target as AdsConfig
                val activity = argument as Activity
                // The layout must contain adMobView. The container is stored on the config here
                // because the addView call below reads it back through adMobView!!.
                val container = activity.findViewById<ViewGroup>(R.id.adMobView)
                container.visibility = View.VISIBLE
                config.adMobView = container
                // Kind 1 needs an AdsConfig that is also IronSourceAds with activity set;
                // otherwise this cast or the !! below throws.
                val ads = config as IronSourceAds
                // The SDK is initialised for all three ad units before any banner is created or ad
                // requested.
                IronSource.init(
                    ads.activity!!, ads.appKey,
                    DispatchListener(config, 2),
                    IronSource.AD_UNIT.BANNER,
                    IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.REWARDED_VIDEO
                )

                // Banner Ad
                ads.banner = IronSource.createBanner(ads.activity!!, ISBannerSize.SMART).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    }
                    setLevelPlayBannerListener(AdEventListener(7))
                }
                ads.adMobView!!.addView(ads.banner)
                IronSource.loadBanner(ads.banner)

                // Interstitial Ad
                IronSource.setLevelPlayInterstitialListener(ContentHost(config, 13))
                // The listener is registered and the loading flag raised before the request, so
                // both are in place when the result arrives. The rewarded block below keeps the
                // same order.
                ads.loadingInterstital = true
                IronSource.loadInterstitial()

                // Rewarded Ad
                IronSource.setLevelPlayRewardedVideoListener(
                    IronSourceRewardedListener(
                        config
                    )
                )
                ads.loadingRewarded = true
                IronSource.loadRewardedVideo()
            }

            // Kinds 2 to 12 and 15 to 28 only check the casts and pass both values straight to the
            // named methods.
            2 -> Store.a(target as Int, argument as String?)
            3 -> ae.a(target as ae, argument as String?)
            4 -> IronSourceThreadManager.b(target as Runnable, argument as CountDownLatch?)
            5 -> gi.b(target as gi, argument as String?)
            6 -> v_2.i(target as v_2, argument as String?)
            7 -> th.c(target as th, argument as TestSuiteActivity?)
            8 -> UnityAdsSDK.a(target as IUnityAdsTokenListener, argument as String?)
            9 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals?)
            10 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String?)
            11 -> ShowOperationState.b(target as ShowOperationState, argument as String?)
            12 -> ShowOperationState.d(
                target as ShowOperationState,
                argument as UnityAds.UnityAdsShowCompletionState?
            )

            13 -> {
                val runnable = argument as Runnable
                val queue = target as TaskQueue
                // The queue moves on even when the task fails
                try {
                    // The exception is not caught here: after onTaskFinished runs, it still
                    // propagates to whoever invoked run.
                    runnable.run()
                } finally {
                    queue.onTaskFinished()
                }
            }

            14 -> {
                // API 28 and above get the handler from HandlerFactory, older ones a plain
                // Handler; both are given the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) HandlerFactory.create(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Runs the task after 5 to 6 seconds
                val delay = Random().nextInt(Math.max(1000, 1))
                // nextInt(max(1000, 1)) is nextInt(1000), which gives 0 to 999, so the delay is
                // 5000 to 5999 ms.
                handler.postDelayed(ContextTask(argument as Context, 1), (delay + 5000).toLong())
            }

            15 -> InMobiBanner.a(target as InMobiBanner, argument as Callback?)
            16 -> a_2.a(target as Context, argument as a_2?)
            17 -> a_2.a(target as a_2, argument as JSONObject?)
            18 -> a_2.a(target as a_2, argument as vc?)
            19 -> `a_2$e`.a(target as i8, argument as a_2?)
            20 -> com.inmobi.ads.controllers.b_2.a(
                target as com.inmobi.ads.controllers.b_2,
                argument as RelativeLayout?
            )

            21 -> com.inmobi.ads.controllers.e_2.n(target as com.inmobi.ads.controllers.e_2, argument as vc?)
            22 -> com.inmobi.ads.controllers.e_2.o(target as com.inmobi.ads.controllers.e_2, argument as AdMetaInfo?)
            23 -> com.inmobi.ads.controllers.e_2.r(target as com.inmobi.ads.controllers.e_2, argument as ByteArray?)
            24 -> com.inmobi.ads.controllers.e_2.v(
                target as com.inmobi.ads.controllers.e_2,
                argument as com.inmobi.ads.banner.a_2?
            )

            25 -> com.inmobi.ads.controllers.e_2.j(target as com.inmobi.ads.controllers.e_2, argument as String?)
            26 -> a1_2.b(target as com.inmobi.media.g, argument as String?)
            27 -> b7.a(target as b7, argument as Context?)
            28 -> b8.a(target as b8, argument as de?)
            else -> gb.a(target as gb, argument as String?)
        }
    }
}
