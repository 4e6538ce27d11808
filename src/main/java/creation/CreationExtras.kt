package creation

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
