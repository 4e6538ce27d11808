package sheet

import androidx.customview.widget.ViewDragHelper

// material's SideSheetBehavior.StateSettlingTracker (private there).
class SettleTracker(@JvmField val behavior: Any) {
    @JvmField var settlePending = false
    @JvmField var targetState = 0

    /**
     * Only records the target and marks it pending; no view moves here.
     */
    fun settleTo(state: Int) {
        targetState = state
        settlePending = true
    }
}

// SideSheetBehavior's drag helper i, state h and setStateInternal s (private there).
class SideSheetBehavior<V> {
    @JvmField var i: ViewDragHelper? = null
    @JvmField var h = 0

    /**
     * Sets h and nothing else; no callback or layout follows.
     */
    fun s(state: Int) {
        h = state
    }
}
