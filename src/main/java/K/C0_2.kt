package K

typealias C0_2 = androidx.core.view.WindowInsetsCompat
