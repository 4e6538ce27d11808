/*
 * Reads a saved back stack from a Parcel: its fragment ids, then its transactions.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

// BackStackState (package-private in fragment): a saved back stack.
class c_2(parcel: Parcel) {
    val fragments: ArrayList<String>? = parcel.createStringArrayList()
    /**
     * Each transaction is built by b_2's creator in the order it was written.
     */
    val transactions: ArrayList<b_2>? = parcel.createTypedArrayList(b_2.CREATOR)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(5) as Parcelable.Creator<c_2>
    }
}
