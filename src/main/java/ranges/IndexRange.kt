package ranges

typealias IndexRange = IntRange
