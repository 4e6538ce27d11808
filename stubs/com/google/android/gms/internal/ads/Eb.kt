// Stand-in for Google Mobile Ads (not served): an audio stream-event listener.
package com.google.android.gms.internal.ads

class Eb(@JvmField val a: Any)
