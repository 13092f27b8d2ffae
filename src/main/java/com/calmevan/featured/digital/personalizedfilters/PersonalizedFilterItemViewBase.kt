/*
 * Shared base for the personalized filter chip views. It holds the chip delegate that each
 * subclass injects and binds in its constructor. After every measure pass it checks the measured
 * width against minWidth, and when the view is too narrow it widens the layout params and calls
 * resetWidth on the delegate.
 */
package com.calmevan.featured.digital.personalizedfilters

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.PersonalizedFilterChipHolder as ChipDelegate
import javax.inject.Inject as Injected
import com.raltabex.dto.polaris.PolarisChip

internal abstract class PersonalizedFilterItemViewBase
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  private val minWidth: Int
) : ConstraintLayout(context, attrs, defStyle) {

  // Filled in by the subclass constructors through ViewInjector; the setter is internal, so only
  // this module can replace it.
  @Injected
  lateinit var delegate: ChipDelegate
    internal set

  abstract fun setData(chip: PolarisChip)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Never lay out narrower than the minimum width
    if (measuredWidth < minWidth) {
      layoutParams.width = minWidth
      refreshDelegate()
    }
  }

  private fun refreshDelegate() { delegate.resetWidth() }
}
