// Stand-in for play-services-basement's BinderWrapper (not served): a parcelled binder.
package com.google.android.gms.common.internal

import android.os.IBinder
import android.os.Parcel

class BinderWrapper(parcel: Parcel) {
    val binder: IBinder? = parcel.readStrongBinder()
}
