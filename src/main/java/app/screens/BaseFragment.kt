/*
 * Gives screens the host activity cast to BaseActivity or null, under several names that all
 * return the same value, and sends the framework's three-argument onCreateView to a two-argument
 * overload that subclasses override.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import laa.code.base.common.BaseActivity

/** Base of the app's screens: the base activity, and a view made by the two-argument onCreateView. */
abstract class BaseFragment : Fragment() {
    /**
     * JvmName stops this getter from clashing with getBaseActivity() on the JVM. The value is null
     * while the fragment is detached, and a host of another type throws ClassCastException.
     */
    val baseActivity: BaseActivity?
        @JvmName("baseActivityOrNull") get() = activity as BaseActivity?

    fun baseActivity(): BaseActivity? = baseActivity

    fun getBaseActivity(): BaseActivity? = baseActivity

    fun findBaseActivity(): BaseActivity? = baseActivity

    open fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The default returns null, so a subclass that does not override this has no view.
     */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)
}
