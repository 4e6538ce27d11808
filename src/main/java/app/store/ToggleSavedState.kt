package app.store

import android.os.Parcel
import android.view.View

// AppCompatSpinner's saved state: whether the dropdown was showing.
class ToggleSavedState(parcel: Parcel) : View.BaseSavedState(parcel) {
    /**
     * Starts false until set.
     */
    var checked = false
}
