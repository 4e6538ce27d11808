// Stand-in for play-services-base's connection check (not served).
package com.google.android.gms.common.internal

interface zaj {
    fun isConnected(): Boolean
}
