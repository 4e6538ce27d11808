package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

// Month (package-private in material): a year and a month, parcelled in that order.
class n_2(@JvmField val year: Int, @JvmField val month: Int) : Parcelable {
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Year first, then month. CREATOR must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    companion object {
        /**
         * Same as calling the constructor.
         */
        fun a(year: Int, month: Int) = n_2(year, month)

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(14) as Parcelable.Creator<n_2>
    }
}
