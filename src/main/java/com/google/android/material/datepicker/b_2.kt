package com.google.android.material.datepicker

// CalendarConstraints (its constructor is package-private in material).
class b_2(
    @JvmField val start: n_2?,
    @JvmField val end: n_2?,
    @JvmField val validator: CalendarConstraints.DateValidator?,
    @JvmField val openAt: n_2?,
    @JvmField val firstDayOfWeek: Int,
)
