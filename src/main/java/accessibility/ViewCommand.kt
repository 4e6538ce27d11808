package accessibility

import android.view.View

// An accessibility action run on a view (AccessibilityViewCommand without arguments).
fun interface ViewCommand {
    /**
     * Return true when the action was performed.
     */
    fun perform(view: View): Boolean
}
