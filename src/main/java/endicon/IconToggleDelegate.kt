package endicon

import android.view.View

// material's ClearTextEndIconDelegate (package-private): shows or hides the end icon.
class IconToggleDelegate(private val icon: View) {
    fun animateIcon(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon frees its space.
        icon.visibility = if (show) View.VISIBLE else View.GONE
    }
}
