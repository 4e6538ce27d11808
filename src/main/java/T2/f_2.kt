package T2

typealias f_2 = Pair<Any?, Any?>

val Pair<*, *>.a get() = first

val Pair<*, *>.b get() = second
