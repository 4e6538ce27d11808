package androidx.recyclerview.widget

// LinearLayoutManager.SavedState (fields package-private): anchor position, offset, from end.
class z_2 {
    /**
     * Every field starts at 0 or false until it is set.
     */
    var a = 0
    var b = 0
    var c = false
}
