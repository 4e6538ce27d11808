// Stand-in for play-services-base's API client (not served): its connection, when it has one.
package com.google.android.gms.common.api.internal

open class zabe {
    @JvmField
    var d: Connection? = null

    interface Connection {
        fun b(): Boolean
    }
}
