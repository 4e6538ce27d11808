package androidx.lifecycle

typealias Y_2 = ViewModelStoreOwner
