// Stand-in for Google Mobile Ads (not served): a pool event message.
package com.google.android.gms.internal.ads

class zzbcd {
    @JvmField var a = false
    @JvmField var b: zzbch? = null
    @JvmField var c: zzbcj? = null

    companion object {
        @JvmStatic
        fun x() = MessageBuilder(zzbcd())

        @JvmStatic
        fun B(message: zzbcd) {
            message.a = true
        }

        @JvmStatic
        fun z(message: zzbcd, value: zzbch) {
            message.b = value
        }

        @JvmStatic
        fun A(message: zzbcd, value: zzbcj) {
            message.c = value
        }
    }
}
