/*
 * A mutable holder of two ints, an int array and a flag, starting at zero, null and false.
 */
package androidx.recyclerview.widget

// StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private).
class p0_2 {
    var a = 0
    var b = 0
    var c: IntArray? = null
    var d = false
}
