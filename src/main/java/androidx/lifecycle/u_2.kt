package androidx.lifecycle

typealias u_2 = LifecycleOwner
