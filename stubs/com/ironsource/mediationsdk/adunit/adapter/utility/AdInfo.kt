// Stand-in for the IronSource SDK (not served): what a listener is told about an ad.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo(val adUnit: String)
