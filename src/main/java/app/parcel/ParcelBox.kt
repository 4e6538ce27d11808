package app.parcel

import android.os.Parcel
import android.view.View

// NestedScrollView's saved state: the scroll position after the view's own state.
class ParcelBox(parcel: Parcel) : View.BaseSavedState(parcel) {
    /**
     * Starts at 0 until set; the parcel constructor does not change it.
     */
    var value = 0
}
