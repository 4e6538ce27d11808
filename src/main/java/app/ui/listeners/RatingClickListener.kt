/*
 * Drives a RatingView through its rating flow. From INITIAL, the first click records a like or a
 * dislike and shows it; later clicks report an action instead.
 */
package app.ui.listeners

import android.view.View
import laa.code.base.common.ui.views.RatingView

class RatingClickListener(val ratingView: RatingView, val target: RatingContent, val ratingValue: Int) : View.OnClickListener {
	
	override fun onClick(v: View) {
		
		val t = target
		val view = ratingView
		
		when (ratingValue) {

			// For ratingValue 0, a view already liked asks to rate and one already disliked asks
			// for feedback.
			0 -> {
				
				when (view.state) {
					
					RatingState.INITIAL -> {
						
						view.state = RatingState.LIKED
						t.showState(RatingState.LIKED)
						
					}
					
					RatingState.LIKED -> view.actionListener?.invoke(view, RatingAction.RATE)
					
					RatingState.DISLIKED -> view.actionListener?.invoke(view, RatingAction.FEEDBACK)
					
				}
				
			}
			
			else -> when (view.state) {
				
				RatingState.INITIAL -> {
					
					view.state = RatingState.DISLIKED
					t.showState(RatingState.DISLIKED)
					
				}
				
				// Once a choice is made, the other button reports NONE and leaves the state as it
				// is.
				RatingState.LIKED, RatingState.DISLIKED -> view.actionListener?.invoke(view, RatingAction.NONE)
				
			}
			
		}
		
	}
	
}
