// Stand-in for an InMobi SDK internal click handler (InMobi is not served): runs the click it was given.
package com.inmobi.media

import android.view.View

class i9(private val onClick: (View) -> Unit) {
    companion object {
        @JvmStatic
        fun a(target: i9, view: View) = target.onClick(view)
    }
}
