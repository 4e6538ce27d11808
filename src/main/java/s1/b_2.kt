package s1

typealias b_2 = com.github.terrakok.cicerone.Command
