// Stand-in for Google Mobile Ads (not served): a protobuf-lite message builder: h() readies b for writing, f() builds.
package com.google.android.gms.internal.ads

class MessageBuilder(@JvmField val b: Any) {
    fun h() {}

    fun f(): Any = b
}
