package data

typealias ContentHolder = content.ContentHolder
