package com.google.android.material.timepicker

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

// material's RadialViewGroup (package-private): e() lays its children out again.
open class e_2(context: Context) : ConstraintLayout(context) {
    /**
     * Only schedules a layout pass; children are measured and placed later.
     */
    fun e() = requestLayout()
}
