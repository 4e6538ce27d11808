// Stand-in for Google Mobile Ads (not served): the SDK's component graph.
package com.google.android.gms.internal.ads

class l3_2
