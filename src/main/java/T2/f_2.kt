package T2

// kotlin.Pair as the stored favorites hold it: a = first, b = second
typealias f_2 = Pair<Int, Int>

val Pair<*, *>.a get() = first

val Pair<*, *>.b get() = second
