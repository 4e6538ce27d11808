package q1

typealias c_2 = queue.NavigationQueue
