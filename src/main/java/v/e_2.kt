package v

import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout.LayoutParams under the short names the views set. */
class e_2(width: Int, height: Int) : ConstraintLayout.LayoutParams(width, height) {
  var h: Int get() = topToTop; set(value) { topToTop = value }
  var i: Int get() = topToBottom; set(value) { topToBottom = value }
  var k: Int get() = bottomToBottom; set(value) { bottomToBottom = value }
  var p: Int get() = startToEnd; set(value) { startToEnd = value }
  var q: Int get() = startToStart; set(value) { startToStart = value }
  var r: Int get() = endToStart; set(value) { endToStart = value }
  var s: Int get() = endToEnd; set(value) { endToEnd = value }
  var B: String? get() = dimensionRatio; set(value) { dimensionRatio = value }
  var D: Float get() = horizontalWeight; set(value) { horizontalWeight = value }
}
