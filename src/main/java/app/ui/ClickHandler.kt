/*
 * Routes a view click to one action on target, chosen by kind when the listener is built. Kinds 0
 * to 2 and 4 to 6 act on app screens and input fields: back navigation, a product list callback,
 * opening the products screen, clearing text, resetting an ActionRow and toggling password
 * visibility. Kinds 7, 8 and above pass the clicked view to InMobi classes.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.detail.ProductsFragment
import app.detail.TutorialsFragment
import app.inputs.ActionRow
import app.inputs.ClearableTextField
import app.inputs.PasswordField
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.datepicker.MaterialDatePicker
import com.inmobi.media.i9
import com.inmobi.media.s4
import com.inmobi.media.u7
import laa.code.base.common.ui.views.ProductsView

class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                val productsView = target as ProductsView
                val listener = productsView.onItemClickListener
                // The listener is optional; when set, it gets the products view and a null second
                // argument.
                if (listener == null) Unit else listener.invoke(productsView, null)
            }

            2 -> {
                val activity = (target as TutorialsFragment).findBaseActivity()
                // With no base activity the click does nothing; otherwise a screen whose factory
                // builds a new ProductsFragment is dispatched.
                if (activity == null) null else activity.dispatchCommand(
                    FragmentScreen { ProductsFragment() }
                )
            }

            3 -> {
                (target as MaterialDatePicker<*>).selection
                throw NullPointerException()
            }
            4 -> {
                val field = target as ClearableTextField
                val editable = field.editText
                if (editable != null) {
                    // The field is notified only after clearing, and neither step happens without
                    // an edit text.
                    editable.text?.clear()
                    field.notifyChanged()
                }
            }

            5 -> (target as ActionRow).reset()
            6 -> {
                val field = target as PasswordField
                // Without an edit text the click returns before anything changes. The caret is
                // saved here and set again after the switch; selectionEnd of -1 (no selection) is
                // skipped below.
                val cursor = field.editText?.selectionEnd ?: return
                // An existing password transformation means the text is hidden, so removing it
                // shows the text; otherwise the shared instance hides it.
                if (field.editText?.transformationMethod is PasswordTransformationMethod) {
                    field.editText?.transformationMethod = null
                } else {
                    field.editText?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                if (cursor >= 0) {
                    field.editText?.setSelection(cursor)
                }
                field.notifyChanged()
            }

            7 -> i9.a(target as i9, view)
            8 -> s4.a(target as s4, view)
            else -> u7.a(target as u7, view)
        }
    }
}
