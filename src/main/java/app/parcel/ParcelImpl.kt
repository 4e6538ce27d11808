package app.parcel

import android.os.Parcel
import androidx.versionedparcelable.ParcelImpl

// ParcelImpl's parcel constructor is protected; its creator reads the same way.
fun ParcelImpl(parcel: Parcel): ParcelImpl = ParcelImpl.CREATOR.createFromParcel(parcel)
