// Stand-in for Google Mobile Ads (not served): a component module.
package com.google.android.gms.internal.ads

class zzdwt
