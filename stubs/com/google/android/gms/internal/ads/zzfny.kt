// Stand-in for Google Mobile Ads (not served): an ad load task.
package com.google.android.gms.internal.ads

class zzfny
