package x

typealias e_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
