package com.google.android.material.datepicker

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

// MaterialCalendar (final, its views private): the day frame whose visibility sets the hint.
open class k_2 : Fragment() {
    /**
     * Null until set.
     */
    @JvmField
    var i0: View? = null

    /**
     * Throws IllegalStateException while the fragment is not attached.
     */
    fun J(): Context = requireContext()
}
