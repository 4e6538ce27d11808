// Stand-in for Google Mobile Ads (not served): an audio stream-event callback.
package com.google.android.gms.internal.ads

class zzrd
