// Stand-in for Google Mobile Ads (not served): a clock; a() is the current time in milliseconds.
package com.google.android.gms.common.util

interface Clock {
    fun a(): Long
}
