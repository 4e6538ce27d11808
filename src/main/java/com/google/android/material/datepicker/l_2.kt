package com.google.android.material.datepicker

typealias l_2 = MaterialDatePicker<*>

/** The picker's current selection. */
fun MaterialDatePicker<*>.Q(): Any? = selection
