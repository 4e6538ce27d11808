package K

typealias x_2 = androidx.core.view.OnApplyWindowInsetsListener
