/*
 * Reads one saved fragment from a Parcel in its constructor. The reads must follow the order in
 * which the parcel was written, or every later field gets the wrong value; ints stand for
 * booleans, nonzero meaning true.
 */
package androidx.fragment.app

import android.os.Parcel

// FragmentState (package-private in fragment): one fragment as saved.
class Q_2(parcel: Parcel) {
    val className: String? = parcel.readString()
    val who: String? = parcel.readString()
    val fromLayout = parcel.readInt() != 0
    val fragmentId = parcel.readInt()
    val containerId = parcel.readInt()
    val tag: String? = parcel.readString()
    val retainInstance = parcel.readInt() != 0
    val removing = parcel.readInt() != 0
    val detached = parcel.readInt() != 0
    val hidden = parcel.readInt() != 0
    val maxLifecycleState = parcel.readInt()
    val targetWho: String? = parcel.readString()
    val targetRequestCode = parcel.readInt()
    val userVisibleHint = parcel.readInt() != 0
}
