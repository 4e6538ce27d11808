package app.state

import android.os.Parcel
import android.view.View

// MaterialCheckBox's saved state: the checked state after the view's own state.
class ParcelValueBox(parcel: Parcel) : View.BaseSavedState(parcel) {
    /**
     * Null means no value has been set.
     */
    var value: Int? = null
}
