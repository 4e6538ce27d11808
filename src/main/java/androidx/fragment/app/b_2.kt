/*
 * Reads one saved back-stack entry from a Parcel field by field in its constructor. Arrays and
 * lists come first, then the transition, name and index, then the breadcrumb titles, the
 * shared-element names and the reordering flag. Changing the order of these reads shifts every
 * field after the change.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.parcel.ParcelableCreator

// BackStackRecordState (package-private in fragment): one back stack entry as saved.
class b_2(parcel: Parcel) {
    val ops: IntArray? = parcel.createIntArray()
    val fragmentWhos: ArrayList<String>? = parcel.createStringArrayList()
    val oldMaxLifecycleStates: IntArray? = parcel.createIntArray()
    val currentMaxLifecycleStates: IntArray? = parcel.createIntArray()
    val transition = parcel.readInt()
    val name: String? = parcel.readString()
    val index = parcel.readInt()
    val breadCrumbTitleRes = parcel.readInt()
    /**
     * Titles are read with TextUtils' CharSequence creator, so styled text comes back with its
     * spans.
     */
    val breadCrumbTitleText: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    val breadCrumbShortTitleRes = parcel.readInt()
    val breadCrumbShortTitleText: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    val sharedElementSourceNames: ArrayList<String>? = parcel.createStringArrayList()
    val sharedElementTargetNames: ArrayList<String>? = parcel.createStringArrayList()
    val reorderingAllowed = parcel.readInt() != 0

    companion object {
        /**
         * The creator is cast unchecked to this type; c_2 reads its transactions through it.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(4) as Parcelable.Creator<b_2>
    }
}
