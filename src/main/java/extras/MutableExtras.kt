package extras

typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
