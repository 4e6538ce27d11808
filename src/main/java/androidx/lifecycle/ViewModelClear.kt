package androidx.lifecycle

/** ViewModel.clear() (package-private). */
fun ViewModel.b() = clear()
