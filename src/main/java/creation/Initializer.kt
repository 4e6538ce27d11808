package creation

import androidx.lifecycle.viewmodel.CreationExtras

// lifecycle's ViewModelInitializer (its fields are internal): a class and how to create it.
class Initializer(@JvmField val type: Class<*>, @JvmField val create: (CreationExtras) -> Any?)
