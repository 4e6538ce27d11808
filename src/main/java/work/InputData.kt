package work

typealias InputData = androidx.work.Data
