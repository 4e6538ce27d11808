package app.inputs

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

// Material's end-icon delegates (package-private there) as ClickHandler calls them.

/** The clear-text end icon of a text field. */
class ClearableTextField(private val layout: TextInputLayout) {
    /**
     * This is null while the layout has no edit text.
     */
    val editText get() = layout.editText

    fun notifyChanged() = layout.refreshEndIconDrawableState()
}

/** The password-toggle end icon of a text field. */
typealias PasswordField = ClearableTextField

/** The dropdown end icon: opens or closes the menu. */
class ActionRow(private val view: AutoCompleteTextView) {
    /**
     * Each call flips the menu: a showing menu closes and a hidden one opens.
     */
    fun reset() {
        if (view.isPopupShowing) view.dismissDropDown() else view.showDropDown()
    }
}
