// Stand-in for Google Mobile Ads (not served): a pool event's request data message.
package com.google.android.gms.internal.ads

class zzbch {
    @JvmField var a = false
    @JvmField var b = 0

    companion object {
        @JvmStatic
        fun x() = MessageBuilder(zzbch())

        @JvmStatic
        fun A(message: zzbch, value: Boolean) {
            message.a = value
        }

        @JvmStatic
        fun B(message: zzbch, value: Int) {
            message.b = value
        }
    }
}
