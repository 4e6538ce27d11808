package androidx.activity.result

import android.os.Parcel

typealias a_2 = ActivityResult

fun a_2(parcel: Parcel): ActivityResult = ActivityResult.CREATOR.createFromParcel(parcel)
