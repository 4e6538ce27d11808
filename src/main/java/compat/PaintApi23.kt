package compat

typealias PaintApi23 = androidx.core.graphics.PaintCompat
