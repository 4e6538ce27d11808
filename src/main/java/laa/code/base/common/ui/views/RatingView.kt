/*
 * A LinearLayout holding like and dislike buttons and a text view. After inflation, each button
 * gets a RatingClickListener built from this view and an index: 0 for like, 1 for dislike.
 * showState then sets the text from a RatingState.
 */
package laa.code.base.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.DeferredValue
import app.ui.listeners.RatingClickListener
import app.ui.listeners.RatingContent
import app.ui.listeners.RatingState
import laa.code.base.R

/** The rating prompt: like and dislike; the first tap shows the choice, the second answers. */
class RatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RatingContent {
  /**
   * Starts at INITIAL; showState uses its own argument and leaves this field unchanged.
   */
  var state = RatingState.INITIAL
  var actionListener: ((View, Any?) -> Any?)? = null
  /**
   * Computed once, on first read, by DeferredValue with this view and 0.
   */
  val deviceType by lazy(DeferredValue(this, 0))

  fun setClickListener(listener: ((View, Any?) -> Any?)?) {
    actionListener = listener
  }

  /**
   * The buttons are looked up only after inflation, when the children exist; if either id is
   * missing, setOnClickListener throws NullPointerException.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<View>(R.id.likeButton).setOnClickListener(RatingClickListener(this, this, 0))
    findViewById<View>(R.id.dislikeButton).setOnClickListener(RatingClickListener(this, this, 1))
  }

  /**
   * Each of the three states maps to exactly one string resource, so the when needs no else
   * branch.
   */
  override fun showState(state: RatingState) {
    findViewById<TextView>(R.id.textView).setText(
      when (state) {
        RatingState.INITIAL -> R.string.rating_question
        RatingState.LIKED -> R.string.rating_ask_rate
        RatingState.DISLIKED -> R.string.rating_ask_feedback
      }
    )
  }
}
