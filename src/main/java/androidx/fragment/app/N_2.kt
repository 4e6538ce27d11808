package androidx.fragment.app

// FragmentManagerState (package-private in fragment): the manager's saved state.
class N_2 {
    /**
     * Every field starts null or 0; nothing here fills them.
     */
    var a: ArrayList<String>? = null
    var b: ArrayList<String>? = null
    var c: Array<b_2>? = null
    var d = 0
    var e: String? = null
    var f: ArrayList<String>? = null
    var g: ArrayList<c_2>? = null
    var h: ArrayList<I_2>? = null
}
