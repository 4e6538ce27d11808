/*
 * Custom view showing an optional title above a row of square product images, with an optional
 * taller featured image at the end of the row. init reads the ProductsView attributes, builds the
 * title, productCount image views and the featured image, and chains them horizontally with
 * constraints. bindItems must be called afterwards to load each product's image from the matching
 * AppInfo. A click on a product goes through ButtonsClickListener with its index, and a click on
 * the featured image goes through ClickHandler.
 */
package laa.code.base.common.ui.views

import app.pixelart.AppInfo
import app.ui.ClickHandler
import app.ui.listeners.ButtonsClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.common.Helpers
import laa.code.base.R

class ProductsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  /**
   * Holds the list last passed to bindItems.
   */
  val items = ArrayList<AppInfo>()
  val titleView: TextView
  val productViews: Array<ImageView>
  val featuredImage: ImageView
  val cornerRadius: Float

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
      context.obtainStyledAttributes(attrs, R.styleable.ProductsView)
    val displayMetrics = resources.displayMetrics

    val spacing = typedArray.getDimensionPixelSize(
      4, (6.0f * displayMetrics.density).toInt()
    )
    val titleText = typedArray.getString(7) ?: ""
    // The defaults for title size and corner radius are raw pixels, since getDimension returns its
    // default unchanged.
    val titleSize = typedArray.getDimension(6, 18.0f)
    val titleColor = typedArray.getColor(5, Color.BLACK)
    // The chain code below refers to productViews[1] and to index plus or minus one, so the count
    // is expected to be at least 2.
    val productCount = typedArray.getInteger(3, 3)
    cornerRadius = typedArray.getDimension(2, 16.0f)
    val featuredBackground = typedArray.getDrawable(0)
    val featuredTint = typedArray.getColor(1, Color.RED)

    typedArray.recycle()

    titleView = TextView(context).apply {
      id = View.generateViewId()
      gravity = Gravity.CENTER
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
      text = titleText
      setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
      setTextColor(titleColor)
      // An empty title is GONE, but the products still constrain their tops to it.
      visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    productViews = Array(productCount) {
      ImageView(context).apply {
        id = View.generateViewId()
        importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = null
        // Only the layout preview gets red rounded placeholders; at runtime the images arrive
        // through bindItems.
        if (this.isInEditMode) {
          setImageDrawable(GradientDrawable().apply {
            setColor(Color.RED)
            this.cornerRadius = this@ProductsView.cornerRadius
          })
        }
      }
    }

    featuredImage = ImageView(context).apply {
      id = View.generateViewId()
      scaleType = ImageView.ScaleType.CENTER
      importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
      contentDescription = null
    }

    addView(
      titleView.apply {
        layoutParams = ConstraintLayout.LayoutParams(0, -2).apply {
          setMargins(spacing, spacing, spacing, 0)

          topToTop = PARENT_ID
          startToStart = PARENT_ID
          endToEnd = PARENT_ID
        }
      }
    )

    productViews.forEachIndexed { index, view ->
      view.apply {
        // Sizing 0 by 0 with a 1:1 ratio and weight 1 makes every product a square, and the
        // products share the width equally.
        layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
          setMargins(spacing, spacing, spacing, spacing)

          dimensionRatio = "1:1"
          horizontalWeight = 1.0f

          bottomToBottom = PARENT_ID

          topToBottom = titleView.id

          when (index) {
            FIRST_INDEX -> {
              startToStart = PARENT_ID
              endToStart = productViews[1].id
            }

            // The last product ends at the featured image when a featured background was given,
            // and at the parent otherwise.
            productViews.size - 1 -> {
              startToEnd = productViews[index - 1].id
              if (featuredBackground != null)
                endToStart = featuredImage.id
              else
                endToEnd = PARENT_ID
            }

            else -> {
              startToEnd = productViews[index - 1].id
              endToStart = productViews[index + 1].id
            }
          }
        }
        // Inside apply, addView resolves to this ProductsView, since ImageView has no addView.
        addView(productViews[index])
      }
    }

    if (featuredBackground != null) {
      featuredImage.apply {
        setImageDrawable(featuredBackground)
        imageTintList = ColorStateList.valueOf(featuredTint)
        layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
          setMargins(spacing, spacing, spacing, spacing)

          // The 1:2 ratio makes the featured image twice as tall as it is wide, and weight 0.5
          // gives it half a product's width: with 3 products, the row splits into 3.5 parts.
          dimensionRatio = "1:2"
          horizontalWeight = 0.5f

          bottomToBottom = PARENT_ID
          endToEnd = PARENT_ID

          topToBottom = titleView.id
          startToEnd = productViews.last().id
        }
      }
        .also { addView(featuredImage) }
    }

    productViews.forEachIndexed { index, view ->
      view.setOnClickListener(
        ButtonsClickListener(this, index, 1)
      )
    }

    featuredImage.setOnClickListener(ClickHandler(this, 1))
  }

  /**
   * The list must hold at least as many items as there are product views, or the indexing throws;
   * extra items are stored but not shown. The images use the same corner radius as the
   * placeholders.
   */
  fun bindItems(items: List<AppInfo>) {
    this.items.apply {
      clear()
      addAll(items)
      productViews.forEachIndexed { index, imageView ->
        Helpers.loadRounded(imageView, this[index].assetPath, cornerRadius)
      }
    }
  }
}
