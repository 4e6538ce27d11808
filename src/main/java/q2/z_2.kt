package q2

typealias z_2 = tasks.QueueRunnable
