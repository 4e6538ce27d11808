package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import laa.code.base.common.BaseActivity

/**
 * Base of the app's screens: the callbacks the subclasses override under short names (D, E, F, G, w,
 * x, z) run from the real Fragment callbacks.
 */
abstract class BaseFragment : Fragment() {
    val baseActivity: BaseActivity?
        @JvmName("baseActivityOrNull") get() = activity as BaseActivity?

    fun baseActivity(): BaseActivity? = baseActivity

    fun getBaseActivity(): BaseActivity? = baseActivity

    fun findBaseActivity(): BaseActivity? = baseActivity

    open fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = x(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        w(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        G(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        E()
    }

    override fun onPause() {
        super.onPause()
        F()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        D(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        z()
    }

    open fun D(outState: Bundle) {}

    open fun E() {}

    open fun F() {}

    open fun G(view: View, arguments: Bundle?) {}

    open fun w(savedInstanceState: Bundle?) {}

    open fun x(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun z() {}
}
