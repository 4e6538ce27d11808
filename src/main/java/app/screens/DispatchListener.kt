/*
 * One listener class serves several roles, and the kind passed at construction selects how
 * instance is cast and used. As a fragment creator it returns instance itself as a products or
 * settings list fragment. As an item-click handler it routes list taps from the products, settings
 * or tutorials screens to store pages, links, sharing, navigation and preference updates. As a
 * toolbar menu listener it forwards to a lambda held in instance, and c builds a content-info
 * object from an input-connection callback. A kind that does not match the object held in instance
 * fails with a ClassCastException at the cast.
 */
package app.screens

import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import app.detail.ProductsFragment
import app.detail.SettingsFragment
import app.detail.ShowTutorialAction
import app.detail.TutorialDetailFragment
import app.detail.TutorialsFragment
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ironsource.mediationsdk.sdk.InitializationListener
import dialog.AlertBuilder
import dialog.DialogCancelListener
import dialog.DialogClickAdapter
import recycler.ItemAdapter
import recycler.ButtonsItem
import recycler.ListItem
import recycler.ProductItem
import recycler.ProductsItem
import recycler.RatingPromptItem
import recycler.SettingItem
import recycler.DirectProductItem
import recycler.TutorialItem
import app.ads.rewarded.IronSourceAds

class DispatchListener(@JvmField val instance: Any, @JvmField val kind: Int) : Creator<FragmentFactory, Fragment>, InitializationListener, l.q1_2, Toolbar.OnMenuItemClickListener {

    /**
     * The factory argument is ignored, and the same instance is returned on each call: kind 0
     * casts it to ProductsListFragment and any other kind to SettingsListFragment.
     */
    override fun create(argument: FragmentFactory): Fragment {
        return when (kind) {
            0 -> instance as ProductsListFragment
            else -> instance as SettingsListFragment
        }
    }

    /**
     * Kind 4 expects a ProductsFragment in instance, kind 5 a SettingsFragment and any other kind
     * a TutorialsFragment. Each branch does nothing when the fragment has no base activity, and an
     * item of a type the branch does not handle throws NoWhenBranchMatchedException.
     */
    fun onItemClick(view: View, item: ListItem, position: Int) {
        when (kind) {
            4 -> {
                val activity = (instance as ProductsFragment).getBaseActivity()
                if (activity != null) {
                    if (item !is ProductItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.openStorePage(item.product.name)
                }
                return
            }
            5 -> {
                val base = (instance as SettingsFragment).getBaseActivity()
                if (base != null) {
                    if (item !is SettingItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Settings rows are told apart by their icon resource, and an icon matching
                    // none of the six leaves the tap with no effect.
                    val iconRes = item.iconRes
                    if (iconRes == R.drawable.ic_settings_products) {
                        base.dispatchCommand(FragmentScreen { ProductsFragment() })
                    } else if (iconRes == R.drawable.ic_settings_website) {
                        val uri = Uri.parse("https://site.example/")
                        base.openUri(uri)
                    } else if (iconRes == R.drawable.ic_settings_rate) {
                        base.openStorePage(base.packageName)
                    } else if (iconRes == R.drawable.ic_settings_share) {
                        base.shareApp()
                    } else if (iconRes == R.drawable.ic_settings_version) {
                        Toast.makeText(base, "5.4", Toast.LENGTH_SHORT).show()
                    } else if (iconRes == R.drawable.ic_settings_privacy) {
                        val uri = Uri.parse("https://site.example/privacy-policy/")
                        base.openUri(uri)
                    }
                }
                return
            }
            else -> {
                val tutorialsFragment = instance as TutorialsFragment
                val activity = tutorialsFragment.getBaseActivity()
                if (activity != null) {
                    if (item is ButtonsItem) {
                        // Ordinal 1 opens the tutorials list in its new mode and ordinal 2 opens
                        // it in its favorite mode; any other ordinal does nothing.
                        val ordinal = item.type.ordinal
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                activity.dispatchCommand(FragmentScreen(fragmentCreator = FragmentArgsFactory(TutorialsFragment(), "fragment_type_favorite", null)))
                            }
                        } else {
                            activity.dispatchCommand(FragmentScreen(fragmentCreator = FragmentArgsFactory(TutorialsFragment(), "fragment_type_new", null)))
                        }
                    } else if (item is RatingPromptItem) {
                        // Position -1 is RecyclerView's no-position value, and skipping it keeps
                        // removeAt below from being called with an invalid index.
                        if (position != -1) {
                            val ordinal = item.answer.ordinal
                            // Answer ordinal 0 marks the rating done and opens this app's store
                            // page, ordinal 1 marks it done and opens a feedback email chooser,
                            // and ordinal 2 resets the counters. Whatever the answer, the prompt
                            // row is removed afterwards.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        // Postpone the rating prompt by resetting its counters.
                                        val prefs = activity.getPrefs().target as SharedPreferences
                                        val editor = prefs.edit()
                                        editor.putInt("rating_launch_count", 0)
                                        editor.apply()
                                        val editor2 = prefs.edit()
                                        editor2.putInt("content_opening_count", 0)
                                        editor2.apply()
                                    }
                                } else {
                                    val prefs = activity.getPrefs().target as SharedPreferences
                                    val editor = prefs.edit()
                                    editor.putBoolean("rating_completed", true)
                                    editor.apply()
                                    // The subject carries the package name, so the feedback names
                                    // the app it is about.
                                    val intent = Intent("android.intent.action.SEND").setType("text/email")
                                        .putExtra("android.intent.extra.EMAIL", arrayOf("feedback@mail.example"))
                                        .putExtra("android.intent.extra.SUBJECT", "Feedback(${activity.packageName})")
                                    activity.startActivity(Intent.createChooser(intent, null))
                                }
                            } else {
                                val prefs = activity.getPrefs().target as SharedPreferences
                                val editor = prefs.edit()
                                editor.putBoolean("rating_completed", true)
                                editor.apply()
                                activity.openStorePage(activity.packageName)
                            }
                            // The row is dropped from the adapter's list before notifyItemRemoved,
                            // so the notification matches the data. The !! throws if the recycler
                            // container is null.
                            val recyclerView = tutorialsFragment.tutorialsRecycler.container as RecyclerView?
                            val adapter = recyclerView!!.adapter as ItemAdapter
                            adapter.items.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                    } else if (item is ProductsItem) {
                        // With no selected product the tap opens the full products screen; with
                        // one it goes straight to that product's store page.
                        val product = item.selected
                        if (product == null) {
                            activity.dispatchCommand(FragmentScreen { ProductsFragment() })
                        } else {
                            activity.openStorePage(product.name)
                        }
                    } else if (item is TutorialItem) {
                        val prefs = activity.getPrefs().target as SharedPreferences
                        // Every tutorial tap increments content_opening_count, for example from 3
                        // to 4, before any lock check. This is one of the counters that the rating
                        // prompt's postpone answer sets back to zero.
                        val count = prefs.getInt("content_opening_count", 0) + 1
                        val editor = prefs.edit()
                        editor.putInt("content_opening_count", count)
                        editor.apply()
                        val tutorial = item.tutorial
                        // A featured tutorial is gated behind a dialog only when ads are enabled
                        // and loaded. OK runs ShowTutorialAction for this item, and the early
                        // return skips direct navigation; with ads off or not loaded, the tutorial
                        // opens like any other.
                        if (tutorial.isFeatured()) {
                            val ads = activity.getApp().ads
                            if (ads.enabled && ads.loaded) {
                                val action = ShowTutorialAction(activity, item)
                                val builder = AlertBuilder(activity)
                                val params = builder.params
                                params.title = params.context.getText(R.string.locked_tutorial_title)
                                params.message = params.context.getText(R.string.locked_tutorial_message)
                                val listener = DialogClickAdapter(action, 1)
                                params.positiveText = params.context.getText(android.R.string.ok)
                                params.positiveListener = listener
                                val cancelListener = DialogCancelListener()
                                params.negativeText = params.context.getText(android.R.string.cancel)
                                params.negativeListener = cancelListener
                                builder.create().show()
                                return
                            }
                        }
                        val detail = TutorialDetailFragment()
                        // TutorialArgsSetter puts the tutorial's folder and id into the detail
                        // fragment's arguments when the navigator asks for the fragment.
                        activity.dispatchCommand(FragmentScreen(fragmentCreator = TutorialArgsSetter(detail, tutorial)))
                    } else {
                        if (item !is DirectProductItem) {
                            throw NoWhenBranchMatchedException()
                        }
                        activity.openStorePage(item.product.name)
                    }
                }
                return
            }
        }
    }

    /**
     * The first block runs only on API 25 and above with bit 1 of flags set. In that block c() is
     * called on info.b, and if it throws, the warning is logged and false is returned without
     * building anything. Otherwise the extras are copied into a new Bundle, or a new empty one
     * when null, so this method never writes into the caller's Bundle, and the object from h() is
     * stored under the INPUT_CONTENT_INFO key.
     */
    override fun c(info: C.h_2, flags: Int, extras: Bundle?): Boolean {
        var bundle = extras
        val sdk = Build.VERSION.SDK_INT
        var result = false
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (info.b as P.g).c()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return result
            }
            val parcelable = (info.b as P.g).h() as Parcelable
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val content = info.b as P.g
        val data = ClipData(content.getDescription(), ClipData.Item(content.b()))
        val builder: K.c_2
        // API 31 and above builds through a constructor, while older levels fill the fields of a
        // K.d_2 directly; both get the same clip data and the value 2.
        if (sdk >= 31) {
            builder = C.h_2(data, 2)
        } else {
            val compat = K.d_2()
            builder = compat
            compat.b = data
            compat.c = 2
        }
        builder.b(content.d())
        builder.setExtras(bundle)
        val contentInfo = builder.build()
        // The result is true only when K.Y_2.n returns null for this view and content, and any
        // non-null return leaves it false.
        if (K.Y_2.n(instance as View, contentInfo) == null) {
            result = true
        }
        return result
    }

    // Kind 6: the toolbar's menu items go to the lambda in instance.
    val action: (Any?) -> Any?
        get() = instance as (Any?) -> Any?

    override fun onMenuItemClick(item: MenuItem): Boolean = action(item) as Boolean

    /**
     * The cast throws when instance is not the expected ads type; otherwise the method only writes
     * a debug log.
     */
    override fun onInitializationComplete() {
        instance as IronSourceAds
        Log.d("qwe", "iron source sdk is initialized")
    }
}
