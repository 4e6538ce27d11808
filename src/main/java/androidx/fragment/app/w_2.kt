package androidx.fragment.app

typealias w_2 = FragmentActivity
