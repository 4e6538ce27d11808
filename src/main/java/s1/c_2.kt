package s1

typealias c_2 = com.github.terrakok.cicerone.Forward
