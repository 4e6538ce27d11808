// Stand-in for Google Mobile Ads (not served): a pool event's collection data message.
package com.google.android.gms.internal.ads

class zzbcj {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = 0

    companion object {
        @JvmStatic
        fun x() = MessageBuilder(zzbcj())

        @JvmStatic
        fun z(message: zzbcj, value: Boolean) {
            message.a = value
        }

        @JvmStatic
        fun A(message: zzbcj, value: Boolean) {
            message.b = value
        }

        @JvmStatic
        fun B(message: zzbcj, value: Int) {
            message.c = value
        }
    }
}
