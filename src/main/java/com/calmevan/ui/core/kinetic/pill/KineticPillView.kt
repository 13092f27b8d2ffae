/*
 * Builds a pill-shaped label from an inflated layout that holds a text view and an optional
 * leading icon. Init reads size, style, icon and text from XML attributes, then applies a size
 * spec followed by a color spec. setSize, setStyle and setIcon later repeat those same steps. The
 * applied dimensions, colors and style are stored in fields so later calls can reuse them, and the
 * XXSmall flag is passed into each createColors call.
 */
package com.calmevan.ui.core.kinetic.pill

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import o.PillColors
import o.PillDimensions
import o.PillSize
import o.PillStyle
import o.R
import o.applyTextAppearance
import o.createColors
import o.createSizeSpec
import o.getIntAttr
import o.resolve
import o.setLayoutSize
import o.setPaddingRight
import o.setShown
import o.showView
import o.tint
import o.withStyledAttributes

class KineticPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private lateinit var textView: TextView
  private lateinit var leadingIcon: ImageView
  /**
   * Holds the last applied size spec, which setLayoutParams reads to force the pill's height.
   */
  private lateinit var dimensions: PillDimensions
  private lateinit var colors: PillColors
  private lateinit var style: PillStyle
  /**
   * Kept because color specs depend on whether the size is XXSmall, so setStyle must rebuild
   * colors with the current value.
   */
  private var isXXSmall: Boolean = false

  init {
    withStyledAttributes(attrs, R.styleable.KineticPillView) {
      readAttributes(this)
    }
  }

  private fun readAttributes(a: TypedArray) {
    val sizeEnum = a.getIntAttr(R.styleable.KineticPillView_kineticPillSize)
    val styleEnum = a.getIntAttr(R.styleable.KineticPillView_kineticPillStyle)
    val leadingIcon = a.getDrawable(R.styleable.KineticPillView_kineticPillLeadingIcon)
    val text = a.getString(R.styleable.KineticPillView_android_text).orEmpty()
    initializeLayout(sizeEnum, styleEnum, leadingIcon, text)
  }

  fun setText(text: CharSequence) {
    textView.text = text
  }

  override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
    // The height from the current size spec overrides whatever height the caller requested.
    params?.height = dimensions.height()
    super.setLayoutParams(params)
  }

  private fun initializeLayout(sizeEnum: Int, styleEnum: Int, leadingIcon: Drawable?, text: String) {
    // Must be set before createColors runs below, since the color spec depends on it.
    isXXSmall = (sizeEnum == PillSize.XXSmall.value)
    inflate(context, R.layout.kinetic_pill_view, this)

    findViewById<TextView>(R.id.kinetic_pill_text).also { it.text = text; textView = it }

    findViewById<ImageView>(R.id.pill_leading_icon).also {
      // The icon view is hidden when the attributes supply no drawable.
      it.setShown(leadingIcon != null)
      it.setImageDrawable(leadingIcon)
      this.leadingIcon = it
    }

    applyDimensions(createSizeSpec(resources, sizeEnum))

    val colorSpec = createColors(styleEnum, isXXSmall)
    // Stored so setSize can rebuild colors for the same style.
    style = PillStyle.forValue(styleEnum)
    applyColors(colorSpec)
  }

  fun setStyle(style: PillStyle) {
    val colorSpec = createColors(style.attrValue(), isXXSmall)
    this.style = style
    applyColors(colorSpec)
  }

  fun setSize(size: PillSize) {
    // Updated before setStyle is called below, so the rebuilt colors use the new size.
    isXXSmall = (size == PillSize.XXSmall)
    val dimensionsSpec = createSizeSpec(resources, size.value)
    applyDimensions(dimensionsSpec)
    setStyle(style)
  }

  fun setIcon(@DrawableRes icon: Int) {
    leadingIcon.setImageResource(icon)
    // Shown even if it was hidden at init for lacking an icon.
    leadingIcon.showView()
    // Reapplied so the newly set drawable picks up the current icon tint.
    applyColors(colors)
  }

  private fun applyDimensions(dimensions: PillDimensions) {
    this.dimensions = dimensions
    minWidth = dimensions.minWidth()
    // The horizontal padding is read through the static lookup of PillDimensions.
    setPadding(
        PillDimensions.dispatch(arrayOf<Any>(dimensions), 2066013179, -2066013179, System.identityHashCode(dimensions)) as Int,
        0,
        PillDimensions.dispatch(arrayOf<Any>(dimensions), 2066013179, -2066013179, System.identityHashCode(dimensions)) as Int,
        0
    )
    textView.applyTextAppearance(dimensions.textAppearance())
    // The icon's width includes the gap and its right padding equals the gap, so the spacing
    // before the text sits inside the icon's bounds.
    leadingIcon.setLayoutSize(dimensions.iconSize() + dimensions.gap(), dimensions.iconSize())
    leadingIcon.setPaddingRight(dimensions.gap())
  }

  private fun applyColors(colors: PillColors) {
    this.colors = colors
    background = ContextCompat.getDrawable(context, colors.backgroundRes())
    textView.setTextColor(resolve(colors.textColorRes(), context))
    // Tinting is skipped when the icon has no drawable.
    leadingIcon.drawable?.let { tint(it, resolve(colors.iconTintRes(), context)) }
  }
}
