package com.google.android.material.datepicker

typealias d_2 = DateValidatorPointForward

fun d_2(point: Long): DateValidatorPointForward = DateValidatorPointForward.from(point)
