/*
 * A button widget that inflates a fixed child layout holding a label, a spinner and two optional
 * icons, configured from XML attributes when built and later through setSize, setStyle and
 * setLoading. Size and colors are applied separately: applyDimensions stores the size's dimensions
 * and sets width limits, padding, text appearance and child sizes, while applyColors sets the
 * background and tints. Colors depend on whether the size is XSmall, so a size change reapplies
 * the stored style. The public setters for background, padding and size limits are overridden to
 * do nothing, so only the super calls made inside this class change them.
 */
package com.calmevan.ui.core.kinetic.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import o.R
import o.ButtonColors
import o.ButtonDimensions
import o.ButtonSize
import o.ButtonStyle
import o.DrawableTintHelper
import o.TypographyUtils
import o.attributesFor
import o.dimensionsForSize
import o.getIntAttr
import o.setLayoutSize
import o.setMarginEnd
import o.setMarginStart
import o.setShown
import o.withStyledAttributes

/**
 * Button view built on [ConstraintLayout] that reports itself to accessibility services as a [Button].
 */
class KineticButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var textView: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Remembered so setSize can recompute colors for a new size without the caller passing the
     * style again.
     */
    private lateinit var currentStyle: ButtonStyle
    /**
     * Read by setLayoutParams to force the height, so it must be assigned before any layout params
     * reach this view.
     */
    private lateinit var dimensions: ButtonDimensions
    /**
     * Passed to attributesFor, so it must be updated before colors are recomputed after a size
     * change.
     */
    private var isXSmall = false
    private lateinit var leadingIcon: ImageView
    private lateinit var trailingIcon: ImageView

    /** @suppress Inherits docs from the superclass. */
    override fun setMinHeight(minHeight: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setMinWidth(minWidth: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setMaxHeight(maxHeight: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setMaxWidth(maxWidth: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackgroundColor(color: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackgroundResource(resid: Int) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackground(background: Drawable?) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackgroundTintList(tint: ColorStateList?) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) {}

    /** @suppress Inherits docs from the superclass. */
    override fun setBackgroundTintBlendMode(blendMode: BlendMode?) {}

    /**
     * Ignored like the overrides above; applyDimensions sets horizontal padding through super
     * instead.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setText(text: CharSequence) {
        textView.text = text
    }

    /** @suppress Inherits docs from the superclass. */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    /** @suppress Inherits docs from the superclass. */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // The height always follows the current size's dimensions.
        if (params != null) {
            // This changes the caller's params object itself, so the height from XML or code is
            // replaced by the height of the current size.
            params.height = dimensions.height
        }
        super.setLayoutParams(params)
    }

    /**
     * The label and spinner get opposite states, so only one of them is shown at a time.
     */
    fun setLoading(loading: Boolean) {
        textView.setShown(!loading)
        progressBar.setShown(loading)

        // An icon is toggled only when it holds a drawable, so an icon that was never supplied
        // stays hidden after loading ends.
        if (leadingIcon.drawable != null) {
            leadingIcon.setShown(!loading)
        }

        if (trailingIcon.drawable != null) {
            trailingIcon.setShown(!loading)
        }
    }

    fun setStyle(newStyle: ButtonStyle) {
        // The same style can resolve to different colors at XSmall, so isXSmall from the last size
        // is part of the lookup.
        val colors: ButtonColors = attributesFor(newStyle.styleRes, isXSmall)
        currentStyle = newStyle
        applyColors(colors)
    }

    fun setSize(size: ButtonSize) {
        val dims: ButtonDimensions = dimensionsForSize(resources, size.code)
        // isXSmall must change before setStyle below, or the colors would be computed for the old
        // size.
        isXSmall = size.code == ButtonSize.XSmall.code
        applyDimensions(dims)
        // Re-setting the existing params runs the override above, which applies the new size's
        // height.
        layoutParams?.let { setLayoutParams(it) }
        setStyle(currentStyle)
    }

    private fun applyDimensions(dims: ButtonDimensions) {
        dimensions = dims
        super.setMaxWidth(dims.maxWidth)
        super.setMinWidth(dims.minWidth)
        // Vertical padding is always zero; only the horizontal padding comes from the size.
        super.setPadding(dims.horizontalPadding, 0, dims.horizontalPadding, 0)
        TypographyUtils.setTextAppearanceCompat(
            textView,
            dims.textAppearance
        )
        progressBar.setLayoutSize(dims.spinnerSize, dims.spinnerSize)
        leadingIcon.setLayoutSize(dims.iconSize, dims.iconSize)
        leadingIcon.setMarginEnd(dims.iconMargin)
        trailingIcon.setLayoutSize(dims.iconSize, dims.iconSize)
        trailingIcon.setMarginStart(dims.iconMargin)
    }

    /** Applies the appropriate colors to the button's drawables and background. */
    private fun applyColors(colors: ButtonColors) {
        // One color list tints the spinner and both icons, and it comes from the background color
        // resource rather than the text color.
        val drawableColors: ColorStateList? = ContextCompat.getColorStateList(context, colors.backgroundColorRes)
        // Goes through super because this class's own setBackground does nothing.
        super.setBackground(ContextCompat.getDrawable(context, colors.backgroundRes))
        textView.setTextColor(ContextCompat.getColorStateList(context, colors.textColorRes))
        DrawableTintHelper.setTintList(progressBar.indeterminateDrawable, drawableColors)
        leadingIcon.drawable?.let { DrawableTintHelper.setTintList(it, drawableColors) }
        trailingIcon.drawable?.let { DrawableTintHelper.setTintList(it, drawableColors) }
    }

    private fun readAttributes(a: TypedArray) {
        val sizeCode: Int = a.getIntAttr(R.styleable.KineticButtonView_kineticButtonSize)
        val styleCode: Int = a.getIntAttr(R.styleable.KineticButtonView_kineticButtonStyle)
        // A missing text attribute becomes an empty label rather than null.
        val text: String = a.getString(R.styleable.KineticButtonView_android_text) ?: ""
        val leadingIcon: Drawable? = a.getDrawable(R.styleable.KineticButtonView_kineticLeadingIcon)
        val trailingIcon: Drawable? = a.getDrawable(R.styleable.KineticButtonView_kineticTrailingIcon)
        bindContent(sizeCode, styleCode, text, leadingIcon, trailingIcon)
    }

    private fun bindContent(
        sizeCode: Int, styleCode: Int, label: String,
        leadingIcon: Drawable?, trailingIcon: Drawable?
    ) {
        // Inflation must come first, because the findViewById calls below need the inflated
        // children.
        inflate(context, R.layout.kinetic_button_view, this)
        isXSmall = sizeCode == ButtonSize.XSmall.code

        textView = findViewById(R.id.kinetic_button)
        textView.text = label
        progressBar = findViewById(R.id.kinetic_button_progress_bar)
        this.leadingIcon = findViewById(R.id.button_leading_icon)
        // An icon is shown only when its attribute supplied a drawable.
        this.leadingIcon.setShown(leadingIcon != null)
        this.leadingIcon.setImageDrawable(leadingIcon)
        this.trailingIcon = findViewById(R.id.button_trailing_icon)
        this.trailingIcon.setShown(trailingIcon != null)
        this.trailingIcon.setImageDrawable(trailingIcon)
        // Dimensions are applied before colors, matching the order setSize uses.
        applyDimensions(dimensionsForSize(resources, sizeCode))
        val buttonColors: ButtonColors = attributesFor(styleCode, isXSmall)
        // Stored so a later setSize can reapply this style for the new size.
        currentStyle = ButtonStyle.forSize(styleCode)
        applyColors(buttonColors)
    }

    init {
        // Runs after the superclass constructor and assigns every lateinit field, so the public
        // setters work only once this block has finished.
        withStyledAttributes(
            attrs,
            R.styleable.KineticButtonView
        ) {
            readAttributes(it)
        }
    }
}
