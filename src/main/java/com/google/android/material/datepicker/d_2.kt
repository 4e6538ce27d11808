package com.google.android.material.datepicker

// An alias in the class's own package clashes with its non-public constructors.
@Suppress("CONFLICTING_OVERLOADS")
typealias d_2 = DateValidatorPointForward
