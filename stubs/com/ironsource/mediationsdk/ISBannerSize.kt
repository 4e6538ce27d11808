// Stand-in for the IronSource SDK (not served): banner sizes.
package com.ironsource.mediationsdk

class ISBannerSize(val description: String, val width: Int, val height: Int) {
    companion object {
        @JvmField val SMART = ISBannerSize("SMART", 0, 0)
    }
}
