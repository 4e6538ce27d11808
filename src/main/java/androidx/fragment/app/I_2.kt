package androidx.fragment.app

import android.os.Parcelable
import app.parcel.ParcelableCreator

// FragmentManager.LaunchedFragmentInfo (package-private): who launched a request, and its code.
class I_2 {
    var a: String? = null
    var b = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(6) as Parcelable.Creator<I_2>
    }
}
