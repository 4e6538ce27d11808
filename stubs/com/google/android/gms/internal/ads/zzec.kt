// Stand-in for Google Mobile Ads (not served): a subtitle cue.
package com.google.android.gms.internal.ads

open class zzec : Cloneable {
    @JvmField var a: CharSequence? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e = -3.4028235E38f
    @JvmField var f = Int.MIN_VALUE
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
}
