package app.store

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

// CoordinatorLayout's last insets (`n`) and status-bar flag (`o`) are private there; kept here.
private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsCompat>()
/**
 * Weak keys let a layout be collected. WeakHashMap is not synchronized, so keep access on one
 * thread.
 */
private val statusBar = WeakHashMap<CoordinatorLayout, Boolean>()

var CoordinatorLayout.n: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

/**
 * A layout that was never set reads as false.
 */
var CoordinatorLayout.o: Boolean
    get() = statusBar[this] == true
    set(value) {
        statusBar[this] = value
    }
