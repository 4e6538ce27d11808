package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider.Factory under its obfuscated names: [a] = create(Class), [n] = create(Class, CreationExtras). */
interface W {
    fun a(c: Class<*>): T_2

    fun n(c: Class<*>, extras: CreationExtras): T_2
}
