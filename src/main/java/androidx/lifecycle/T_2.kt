package androidx.lifecycle

typealias T_2 = ViewModel

/** ViewModel.clear() (package-private). */
fun ViewModel.b() = clear()
