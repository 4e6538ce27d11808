// Stand-in for a Google Play services internal (not served): the key-updater interface.
package com.google.android.gms.internal.ads_identifier

import java.security.MessageDigest

interface zzh {
    fun update(p0: ByteArray?, p1: Any?, p2: MessageDigest?)
}
