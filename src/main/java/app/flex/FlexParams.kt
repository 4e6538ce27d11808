package app.flex

typealias FlexChildParams = com.google.android.flexbox.FlexboxLayout.LayoutParams
typealias FlexItemParams = com.google.android.flexbox.FlexboxLayoutManager.LayoutParams

var FlexChildParams.wrapBefore: Boolean
    get() = isWrapBefore
    set(value) { isWrapBefore = value }

var FlexItemParams.wrapBefore: Boolean
    get() = isWrapBefore
    set(value) { isWrapBefore = value }
