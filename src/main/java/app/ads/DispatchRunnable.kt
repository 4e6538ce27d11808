/*
 * Bundles many small posted tasks into one Runnable: the constructor takes a target and a kind
 * number, and run casts the target to the type that kind expects and performs that one task.
 * Callers must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException. The tasks include ad banner teardown, showing the soft keyboard, emoji font
 * loading, lifecycle events, side sheet settling and calls into ad SDK helpers.
 */
package app.ads

import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.k_2
import androidx.activity.l_2
import androidx.emoji2.text.q_2
import androidx.fragment.app.u_2
import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import app.ads.rewarded.IronSourceAds
import androidx.core.graphics.TypefaceCompatUtil
import com.google.android.material.carousel.CarouselLayoutManager
import sheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.a1_2
import com.inmobi.media.b0_2
import com.inmobi.media.be
import com.inmobi.media.dd
import com.inmobi.media.g
import com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.IronSource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import androidx.emoji2.text.MetadataRepo
import endicon.DropdownDelegate
import endicon.IconToggleDelegate
import sheet.SettleTracker
import androidx.core.graphics.TypefaceCompat
import java.util.concurrent.CountDownLatch

// Runs one of several posted tasks on the target, chosen by kind.
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Every kind from 0 to 28 has its own branch; any other value, negative ones included,
        // casts the target to a Map and passes it to dd.a.
        when (kind) {
            // Tears down the IronSource banner, empties and hides its container, then drops both
            // references so neither is reused.
            0 -> {
                val config = target as AdsConfig
                val ads = config as IronSourceAds
                IronSource.destroyBanner(ads.banner)
                ads.banner = null
                val container = config.container
                if (container != null) {
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
                config.container = null
            }
            1 -> {
                // Asks the input method service to show the soft keyboard for this view, with no
                // flags.
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            2 -> (target as CarouselLayoutManager).requestLayout()
            3 -> (target as ComponentActivity).invalidateMenu()
            4 -> {
                val executor = target as k_2
                val runnable = executor.b
                // The stored runnable runs at most once: it is cleared after running, and a null
                // one is skipped.
                if (runnable != null) {
                    runnable.run()
                    executor.b = null
                }
            }
            5 -> l_2.a(target as l_2)
            6 -> {
                // Loads the emoji font and reports the result to the loader's callback.
                val loader = target as q_2
                // Nothing is loaded when h is null at this locked check.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any nonzero result code, 2 included, is thrown here and so lands in the
                    // catch block, which reports onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The two trace sections nest, and each finally closes its own section, so
                    // begin and end calls stay paired even when building the typeface or metadata
                    // throws.
                    val metadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceCompat.createFromFontInfo(loader.a, null, arrayOf(fontInfo), 0)
                        val buffer = TypefaceCompatUtil.mmap(loader.a, null, fontInfo.uri)
                        // A null typeface or mapped buffer counts as a failure and is reported
                        // through onFailed.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo.create(typeface, buffer)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is read again under the lock, so nothing is called if it became null while
                    // loading.
                    synchronized(loader.d) {
                        loader.h?.onLoaded(metadata)
                    }
                    // Called on both the success and failure paths, after the result has been
                    // reported.
                    loader.a()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.onFailed(e)
                    }
                    loader.a()
                }
            }
            7 -> {
                val fragment = target as u_2
                fragment.R.e.b(fragment.d)
                fragment.d = null
            }
            8 -> {
                val owner = target as G_2
                val registry = owner.f
                // ON_PAUSE is sent only when b is zero, and that branch also sets c; ON_STOP needs
                // a to be zero and c set, so it can follow a pause from this run or an earlier
                // one.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            9 -> (target as e_2).e()
            10 -> InMobiBannerAdapter.b(target as InMobiBanner)
            11 -> IronSourceThreadManager.c(target as CountDownLatch)
            12 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            13 -> BiddingBaseManager.c(target as BiddingBaseManager)
            14 -> ShowOperationState.a(target as ShowOperationState)
            15 -> BannerView.a(target as BannerView)
            16 -> ScarBannerContainer.a(target as ScarBannerContainer)
            17 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            18 -> {
                // Continues settling the side sheet toward its target state.
                val tracker = target as SettleTracker
                // Marks the posted step as run before deciding whether another step is needed.
                tracker.settlePending = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper still reports motion, settleTo is called again for the
                // same target state; once motion stops, s gets the target state only when h equals
                // 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.s(tracker.targetState)
                }
            }
            19 -> (target as IconToggleDelegate).animateIcon(true)
            20 -> {
                val delegate = target as DropdownDelegate
                // Copies the popup's current visibility into the icon's checked state and into the
                // stored popupShowing flag, so both match the dropdown.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setIconChecked(popupShowing)
                delegate.popupShowing = popupShowing
            }
            // Only the edit text is laid out again, and nothing happens when the layout has no
            // edit text.
            21 -> (target as TextInputLayout).editText?.requestLayout()
            22 -> InMobiAudio.a(target as InMobiAudio)
            23 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2)
            24 -> com.inmobi.media.a_2.b(target as com.inmobi.media.a_2)
            25 -> a1_2.b(target as g)
            26 -> a1_2.c(target as String)
            27 -> b0_2.a(target as b0_2)
            28 -> be.a(target as be)
            else -> dd.a(target as Map<*, *>)
        }
    }
}
