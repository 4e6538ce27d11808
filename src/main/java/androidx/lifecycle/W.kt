package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider.Factory under its obfuscated names: [a] = create(Class), [n] = create(Class, CreationExtras). */
interface W {
    /**
     * Two separate methods; neither forwards to the other here.
     */
    fun a(c: Class<*>): ViewModel

    fun n(c: Class<*>, extras: CreationExtras): ViewModel
}
