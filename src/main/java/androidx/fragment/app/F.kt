package androidx.fragment.app

typealias F = FragmentFactory
