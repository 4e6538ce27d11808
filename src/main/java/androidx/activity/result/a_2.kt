package androidx.activity.result

// An alias in the class's own package clashes with its non-public constructors.
@Suppress("CONFLICTING_OVERLOADS")
typealias a_2 = ActivityResult
