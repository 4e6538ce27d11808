// Stand-in for Google Mobile Ads (not served): an ads event message.
package com.google.android.gms.internal.ads

class zzbck {
    @JvmField var a: zzbcd? = null

    companion object {
        @JvmStatic
        fun x() = MessageBuilder(zzbck())

        @JvmStatic
        fun z(message: zzbck, value: zzbcd) {
            message.a = value
        }
    }
}
