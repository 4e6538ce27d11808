package t1

typealias c_2 = com.github.terrakok.cicerone.androidx.FragmentScreen
