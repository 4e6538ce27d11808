package app.detail

typealias ProductClickListener = ClickHandler

typealias ActivityCallback = ActivityAction

typealias ProductsPage = ProductsFragment
