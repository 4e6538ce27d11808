/*
 * Custom view that lays out three buttons, first, middle and last, side by side. Each button is a
 * LinearLayout holding an icon above or beside a label. Everything is built once in init from the
 * ButtonsView styleable attributes: backgrounds, icons, texts and colours are read per slot, and
 * the views are then created, chained with constraints and filled. The middle slot is hidden when
 * it has no background. A click on any slot goes through ButtonsClickListener with that slot's
 * index, and clickListener holds the callback kept for it.
 */
package laa.code.base.common.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.ui.listeners.ButtonsClickListener
import laa.code.base.R

class ButtonsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  /**
   * All three arrays use the same indexes: 0 first, 1 middle, 2 last.
   */
  val layouts: Array<LinearLayout>
  val icons: Array<ImageView>
  val labels: Array<TextView>

  @JvmField
  var clickListener: ((View, Any?) -> Any?)? = null

  val onItemClickListener: ((View, Any?) -> Any?)?
    get() = clickListener

  fun setClickListener(listener: ((View, Any?) -> Any?)?) {
    clickListener = listener
  }

  companion object {
    const val FIRST_INDEX = 0
  }

  init {
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.ButtonsView)
    val displayMetrics = resources.displayMetrics

    val orientation = typedArray.getInteger(11, 0)
    // Spacing defaults to 6 dp in pixels, e.g. 12 px at density 2.0, and it feeds every margin
    // below.
    val spacing = typedArray.getDimensionPixelSize(
      13, (6.0f * displayMetrics.density).toInt()
    )
    val elevation = typedArray.getDimension(5, 0.0f)
    val iconSize = typedArray.getDimensionPixelSize(
      12, (48.0f * displayMetrics.density).toInt()
    )
    val labelSizePx = typedArray.getDimensionPixelSize(
      19, TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 14.0f, displayMetrics
      ).toInt()
    )

    // A tint is applied only when it is set to a non-transparent colour, so leaving it out keeps
    // the drawable's own colours. The same rule holds for the other two backgrounds.
    val firstBackground = typedArray.getDrawable(14)?.also {
      val tint = typedArray.getColor(15, Color.TRANSPARENT)
      if (tint != Color.TRANSPARENT) {
        it.setTint(tint)
      }
    }

    val lastBackground = typedArray.getDrawable(6)?.also {
      val tint = typedArray.getColor(7, Color.TRANSPARENT)
      if (tint != Color.TRANSPARENT) {
        it.setTint(tint)
      }
    }

    val middleBackground = typedArray.getDrawable(0)?.also {
      val tint = typedArray.getColor(1, Color.TRANSPARENT)
      if (tint != Color.TRANSPARENT) {
        it.setTint(tint)
      }
    }

    val firstIcon = typedArray.getDrawable(16)
    val lastIcon = typedArray.getDrawable(8)
    val middleIcon = typedArray.getDrawable(2)

    val firstLabelText = typedArray.getString(17)
    val lastLabelText = typedArray.getString(9)
    val middleLabelText = typedArray.getString(3)

    val firstLabelColor = typedArray.getColor(18, Color.BLACK)
    val lastLabelColor = typedArray.getColor(10, Color.BLACK)
    val middleLabelColor = typedArray.getColor(4, Color.BLACK)

    // Recycled after the last attribute read and before any value is used to build views.
    typedArray.recycle()

    layouts = Array(3) {
      LinearLayout(context).apply {
        id = View.generateViewId()
        background = when (it) {
          FIRST_INDEX -> firstBackground
          2 -> lastBackground
          else -> middleBackground
        }
        this.elevation = elevation
        // Index 1 is the middle slot, hidden when it has no background. Slots stack vertically
        // only when the orientation attribute is 0 and a middle background exists; otherwise every
        // slot is horizontal.
        if (it == 1 && middleBackground == null) {
          visibility = View.GONE
        }
        this.orientation = if (orientation == 0 && middleBackground != null) {
          LinearLayout.VERTICAL
        } else {
          LinearLayout.HORIZONTAL
        }
      }
    }

    icons = Array(3) {
      ImageView(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER
        importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = null
        this.setImageDrawable(
          when (it) {
            FIRST_INDEX -> firstIcon
            2 -> lastIcon
            else -> middleIcon
          }
        )
      }
    }

    labels = Array(3) {
      TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        this.maxLines = 2
        text =
          when (it) {
            FIRST_INDEX -> firstLabelText
            2 -> lastLabelText
            else -> middleLabelText
          }
        // Only the middle label is bold.
        if (it == 1) {
          setTypeface(typeface, Typeface.BOLD)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSizePx.toFloat())
        val textColor = when (it) {
          FIRST_INDEX -> firstLabelColor
          2 -> lastLabelColor
          else -> middleLabelColor
        }
        setTextColor(textColor)
      }
    }

    // All three layouts already have ids from the step above, so each one can point at a sibling
    // that has not been added yet. Width 0 lets the horizontal chain size the slots, and the
    // height wraps the content.
    layouts.forEachIndexed { index, view ->
      addView(
        view.apply {
          layoutParams = ConstraintLayout.LayoutParams(0, -2).apply {
            setMargins(spacing, spacing, spacing, spacing)

            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID

            when (index) {
              FIRST_INDEX -> {
                startToStart = PARENT_ID
                endToStart = layouts[1].id
              }

              layouts.size - 1 -> {
                startToEnd = layouts[1].id
                endToEnd = PARENT_ID
              }

              else -> {
                startToEnd = layouts[0].id
                endToStart = layouts[2].id
              }
            }
          }
        }
      )
    }

    icons.forEachIndexed { index, imageView ->
      imageView.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
        // The horizontal margins scale with the raw orientation attribute, not with the
        // LinearLayout orientation. Attribute 0 gives no margin, and attribute 1 with spacing 12
        // gives 12 px on each side.
        setMargins(spacing * orientation, 0, spacing * orientation, 0)
        gravity =
          if (layouts[index].orientation == LinearLayout.VERTICAL) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
      }
      layouts[index].addView(imageView)
    }

    labels.forEachIndexed { index, textView ->
      textView.layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
        // With spacing 12, a vertical slot's label gets margins 6, 0, 6, 12 (left, top, right,
        // bottom), and a horizontal one gets 0, 6, 6, 6. Integer halving turns a spacing of 7 into
        // 3.
        if (layouts[index].orientation == LinearLayout.VERTICAL) {
          val halfSpacing = spacing / 2
          setMargins(halfSpacing, 0, halfSpacing, spacing)
          gravity = Gravity.CENTER_HORIZONTAL
        } else {
          val halfSpacing = spacing / 2
          setMargins(0, halfSpacing, halfSpacing, halfSpacing)
          gravity = Gravity.CENTER_VERTICAL
        }
      }
      layouts[index].addView(textView)
    }

    // Each slot's listener carries its index; the trailing 0 differs from the 1 that ProductsView
    // passes.
    layouts.forEachIndexed { index, view ->
      view.setOnClickListener(
        ButtonsClickListener(this, index, 0)
      )
    }
  }
}
