// Stand-in for Google Mobile Ads (not served): an ad component.
package com.google.android.gms.internal.ads

class zzdah
