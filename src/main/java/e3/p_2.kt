package e3

/** A view's item click callback: (view, item). */
typealias p_2 = (android.view.View, Any?) -> Any?
