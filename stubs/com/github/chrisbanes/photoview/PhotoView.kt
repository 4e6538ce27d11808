// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack): a plain image view, without zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
