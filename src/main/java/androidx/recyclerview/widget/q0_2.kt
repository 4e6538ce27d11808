/*
 * A mutable holder of saved grid state, with every field starting at zero, null or false.
 */
package androidx.recyclerview.widget

// StaggeredGridLayoutManager.SavedState (fields package-private).
class q0_2 {
    var a = 0
    var b = 0
    var c = 0
    var d: IntArray? = null
    var e = 0
    var f: IntArray? = null
    var g: List<*>? = null
    var h = false
    var i = false
    var j = false
}
