// Stand-in for Google Mobile Ads (not served): the base of mediation adapters.
package com.google.android.gms.ads.mediation

abstract class Adapter
