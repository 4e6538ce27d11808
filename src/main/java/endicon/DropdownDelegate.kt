package endicon

import android.widget.AutoCompleteTextView
import android.widget.Checkable

// material's DropdownMenuEndIconDelegate (package-private): the field, its end icon and the popup flag.
class DropdownDelegate(@JvmField val autoCompleteView: AutoCompleteTextView, private val icon: Checkable) {
    /**
     * Starts false until set.
     */
    @JvmField var popupShowing = false

    /**
     * Only the checked state of the icon changes here.
     */
    fun setIconChecked(checked: Boolean) {
        icon.isChecked = checked
    }
}
