// Stand-in for an IronSource SDK internal (not served).
package com.ironsource.sdk.controller

class v_2 {
    companion object {
        @JvmStatic fun i(target: v_2, value: String?) {}
    }
}
