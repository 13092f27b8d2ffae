/*
 * A custom button view that inflates a layout holding a root container, leading and trailing
 * icons, a loading indicator and a size-specific label, then styles them from one of thirteen
 * style values and five size values. The init block reads the XML attributes, calls
 * configureButton, then applies text and icons. setStyle, setStyleAndSize and
 * ignoreKineticIconTint re-run configureButton with the stored fields. Click, enabled and listener
 * calls are forwarded to the inner root, background setters are refused and logged, and many focus
 * and color overrides do nothing. onMeasure fixes the height from the label line height plus
 * vertical padding and bounds the width between three and nine times that height.
 */
package com.calmevan.ui.digital.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.KineticButtonStyle.*

import shared.AppLogger
import shared.ColorResources
import shared.DrawableResources
import shared.IdResources
import shared.LayoutResources
import shared.ShapeConstants
import shared.SizeResources
import shared.StyleableResources
import shared.ThemeColors
import shared.ThemeDrawables
import shared.TypographyDimens
import shared.ViewAlphas
import shared.makeGone
import shared.makeVisible
import shared.recycleTypedArrayAfterUse
import shared.setEndMargin
import shared.setImageTint
import shared.setLayoutSize
import shared.setStartMargin
import shared.setVisibleOrGone
import shared.setVisibleOrInvisible

/**
 * JvmOverloads lets the view be built from code with only a context, or inflated from XML with
 * attributes and a default style.
 */
class KineticButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Button(context, attrs, defStyle) {

    /**
     * Resolved on first access, which only happens after init has inflated the layout into this
     * view.
     */
    private val buttonRoot: ConstraintLayout by lazy {
        findViewById(IdResources.button_root)
    }

    /**
     * Defaults held only until init overwrites both fields from XML; afterwards these fields are
     * what the style setters pass back into configureButton and what onMeasure reads.
     */
    private var style: KineticButtonStyle = KineticButtonStyle.CORE_BOLD_FILLED
    private var size: KineticButtonSize = KineticButtonSize.MEDIUM

    /**
     * Becomes true once the first configureButton inflates the label stub. The label view chosen
     * then stays for the life of the view even if size changes later, because an inflated ViewStub
     * leaves the hierarchy and cannot be inflated again.
     */
    private var alreadySetSize: Boolean = false
    /**
     * When true, configureButton clears icon tints instead of applying the style's icon color.
     */
    private var ignoreKineticIconTint: Boolean = false

    init {
        // Must run before any findViewById in this class, since every child lookup depends on this
        // inflated layout.
        inflate(context, LayoutResources.kinetic_button, this)
        // The block runs with the typed array as receiver, so the bare getInt, getBoolean and
        // getString calls below read the XML attributes.
        recycleTypedArrayAfterUse(attrs, StyleableResources.Button) {
            style = styleFromXmlEnum(
                getInt(StyleableResources.Button_kineticButtonStyle, -1)
            )
            size = sizeFromXmlEnum(
                getInt(StyleableResources.Button_kineticButtonSize, -1)
            )
            ignoreKineticIconTint =
                getBoolean(StyleableResources.Button_ignoreKineticIconTint, false)
            // Has to precede setText, because configureButton inflates the label stub and setText
            // looks the label up by the button_text id.
            configureButton(style, size)
            getString(StyleableResources.Button_android_text)?.let {
                setText(it)
            }
            // A resource id of 0 means the attribute was not set, so the icon is left as the
            // layout defines it.
            val icon = getResourceId(
                StyleableResources.Button_icon,
                0
            )
            if (icon != 0) {
                setIcon(icon)
            }
            val trailingIcon = getResourceId(
                StyleableResources.Button_trailingIcon,
                0
            )
            if (trailingIcon != 0) {
                setTrailingIcon(trailingIcon)
            }
        }
    }

    /**
     * Resolves every size- and style-dependent value first, then applies background, ripple, icon
     * sizes and tints, label color and root padding. Because it always rewrites each of these,
     * calling it again after a style change fully replaces the previous look.
     */
    private fun configureButton(style: KineticButtonStyle, size: KineticButtonSize) {
        val buttonRoot = findViewById<ConstraintLayout>(IdResources.button_root)
        val buttonIcon = findViewById<ImageView>(IdResources.button_icon)
        val buttonTrailingIcon = findViewById<ImageView>(IdResources.button_trailing_icon)
        val buttonLoadingIndicator = findViewById<ActivityIndicatorView>(IdResources.button_loading_indicator)
        // The text view is inflated from the stub matching the size only once
        val buttonText = if (!alreadySetSize) {
            alreadySetSize = true
            findViewById<ViewStub>(getTextViewStubId(size)).inflate() as TextView
        } else {
            findViewById<View>(IdResources.button_text) as TextView
        }
        // The horizontal padding applies to the root container on both sides, not to the icons
        // themselves.
        val iconSize = getIconSize(size)
        val iconPadding = getHorizontalPadding(size)
        val buttonVerticalPadding = getVerticalPadding(size)
        val iconColor = getIconColor(style)

        // This calls setBackgroundResource on the inner root, not on this view, so it is not
        // caught by the overrides below that refuse background changes.
        buttonRoot.setBackgroundResource(getButtonBackgroundResource(style))
        // The ripple foreground draws pressed feedback in a pill shape over whatever background
        // the style picked.
        buttonRoot.foreground = getButtonForegroundResource(style)

        buttonIcon.setLayoutSize(iconSize, iconSize)
        buttonTrailingIcon.setLayoutSize(iconSize, iconSize)
        // When tint is ignored, any tint applied by an earlier configure is cleared from the
        // icons. The loading indicator is always colored.
        if (!ignoreKineticIconTint) {
            buttonIcon.setImageTint(iconColor)
            buttonTrailingIcon.setImageTint(iconColor)
        } else {
            buttonIcon.imageTintList = null
            buttonTrailingIcon.imageTintList = null
        }
        // The loading indicator takes the icon size and icon color so it can stand in for an icon
        // while loading.
        buttonLoadingIndicator.setLayoutSize(iconSize, iconSize)
        buttonLoadingIndicator.setColor(iconColor)

        buttonText.setTextColor(getTextColor(style))

        // Padding is symmetric: the same horizontal value left and right and the same vertical
        // value top and bottom.
        buttonRoot.setPadding(
            iconPadding,
            buttonVerticalPadding,
            iconPadding,
            buttonVerticalPadding
        )
    }

    /**
     * Every style maps to its own background drawable; the when is exhaustive, so adding a style
     * value forces a new branch here.
     */
    private fun getButtonBackgroundResource(style: KineticButtonStyle): Int {
        return when (style) {
            CORE_BOLD_FILLED -> DrawableResources.btn_kd_core_bold_filled_background
            CORE_BOLD_OUTLINED -> DrawableResources.btn_kd_core_bold_outlined_background
            CORE_BOLD_GHOST -> DrawableResources.btn_kd_core_bold_ghost_background
            CORE_SUBTLE_FILLED -> DrawableResources.btn_kd_core_subtle_filled_background
            CORE_SUBTLE_OUTLINED -> DrawableResources.btn_kd_core_subtle_outlined_background
            CORE_SUBTLE_GHOST -> DrawableResources.btn_kd_core_subtle_ghost_background
            OVERLAY_BOLD_FILLED -> DrawableResources.btn_kd_overlay_bold_filled_background
            OVERLAY_BOLD_OUTLINED -> DrawableResources.btn_kd_overlay_bold_outlined_background
            OVERLAY_BOLD_GHOST -> DrawableResources.btn_kd_overlay_bold_ghost_background
            OVERLAY_SUBTLE_FILLED -> DrawableResources.btn_kd_overlay_subtle_filled_background
            OVERLAY_SUBTLE_OUTLINED -> DrawableResources.btn_kd_overlay_subtle_outlined_background
            OVERLAY_SUBTLE_GHOST -> DrawableResources.btn_kd_overlay_subtle_ghost_background
            CONVERSION -> DrawableResources.btn_kd_conversion_background
        }
    }

    /**
     * The ripple color uses the same table as getTextColor, so the press effect matches the label
     * of each style.
     */
    private fun getButtonForegroundResource(style: KineticButtonStyle): RippleDrawable {
        val rippleColor = when (style) {
            CORE_BOLD_FILLED -> ColorResources.color_textOn_coreBold
            CORE_BOLD_OUTLINED -> ColorResources.color_text_coreBold
            CORE_BOLD_GHOST -> ColorResources.color_text_coreBold
            CORE_SUBTLE_FILLED -> ColorResources.color_textOn_coreSubtle
            CORE_SUBTLE_OUTLINED -> ColorResources.color_text_coreSubtle
            CORE_SUBTLE_GHOST -> ColorResources.color_text_coreSubtle
            OVERLAY_BOLD_FILLED -> ColorResources.color_textOn_overlayBold
            OVERLAY_BOLD_OUTLINED -> ColorResources.color_text_overlayBold
            OVERLAY_BOLD_GHOST -> ColorResources.color_text_overlayBold
            OVERLAY_SUBTLE_FILLED -> ColorResources.color_textOn_overlaySubtle
            OVERLAY_SUBTLE_OUTLINED -> ColorResources.color_text_overlaySubtle
            OVERLAY_SUBTLE_GHOST -> ColorResources.color_text_overlaySubtle
            CONVERSION -> ColorResources.color_textOn_conversionBold
        }

        return ThemeDrawables.createRipple(context, rippleColor, ShapeConstants.PILL)
    }

    /**
     * Example: MEDIUM resolves size_300 to pixels, and that value becomes both the left and right
     * padding of the root.
     */
    private fun getHorizontalPadding(size: KineticButtonSize): Int {
        val paddingId = when (size) {
            KineticButtonSize.X_SMALL -> SizeResources.size_200
            KineticButtonSize.SMALL -> SizeResources.size_250
            KineticButtonSize.MEDIUM -> SizeResources.size_300
            KineticButtonSize.LARGE -> SizeResources.size_400
            KineticButtonSize.X_LARGE -> SizeResources.size_500
        }
        return resources.getDimensionPixelSize(paddingId)
    }

    /**
     * Outlined and ghost variants in each group share one icon color, and filled variants use the
     * matching "on" color. ColorStateList.valueOf wraps the single resolved color, so every view
     * state gets the same tint.
     */
    private fun getIconColor(style: KineticButtonStyle): ColorStateList {
        val colorId = when (style) {
            CORE_BOLD_FILLED -> ColorResources.color_iconOn_coreBold
            CORE_BOLD_OUTLINED -> ColorResources.color_icon_coreBold
            CORE_BOLD_GHOST -> ColorResources.color_icon_coreBold
            CORE_SUBTLE_FILLED -> ColorResources.color_iconOn_coreSubtle
            CORE_SUBTLE_OUTLINED -> ColorResources.color_icon_coreSubtle
            CORE_SUBTLE_GHOST -> ColorResources.color_icon_coreSubtle
            OVERLAY_BOLD_FILLED -> ColorResources.color_iconOn_overlayBold
            OVERLAY_BOLD_OUTLINED -> ColorResources.color_icon_overlayBold
            OVERLAY_BOLD_GHOST -> ColorResources.color_icon_overlayBold
            OVERLAY_SUBTLE_FILLED -> ColorResources.color_iconOn_overlaySubtle
            OVERLAY_SUBTLE_OUTLINED -> ColorResources.color_icon_overlaySubtle
            OVERLAY_SUBTLE_GHOST -> ColorResources.color_icon_overlaySubtle
            CONVERSION -> ColorResources.color_iconOn_conversionBold
        }
        return ColorStateList.valueOf(ThemeColors.resolve(colorId, context))
    }

    /**
     * LARGE and X_LARGE share size_400, so those two sizes have the same gap between icon and
     * label.
     */
    private fun getIconGap(size: KineticButtonSize): Int {
        val iconGapId = when (size) {
            KineticButtonSize.X_SMALL -> SizeResources.size_100
            KineticButtonSize.SMALL -> SizeResources.size_200
            KineticButtonSize.MEDIUM -> SizeResources.size_250
            KineticButtonSize.LARGE -> SizeResources.size_400
            KineticButtonSize.X_LARGE -> SizeResources.size_400
        }
        return resources.getDimensionPixelSize(iconGapId)
    }

    /**
     * LARGE and X_LARGE share size_600; the same pixel size is also applied to the loading
     * indicator.
     */
    private fun getIconSize(size: KineticButtonSize): Int {
        val iconSizeId = when (size) {
            KineticButtonSize.X_SMALL -> SizeResources.size_300
            KineticButtonSize.SMALL -> SizeResources.size_400
            KineticButtonSize.MEDIUM -> SizeResources.size_500
            KineticButtonSize.LARGE -> SizeResources.size_600
            KineticButtonSize.X_LARGE -> SizeResources.size_600
        }
        return resources.getDimensionPixelSize(iconSizeId)
    }

    /**
     * Same style-to-color table as the ripple, resolved against the current context theme.
     */
    private fun getTextColor(style: KineticButtonStyle): ColorStateList {
        val colorId = when (style) {
            CORE_BOLD_FILLED -> ColorResources.color_textOn_coreBold
            CORE_BOLD_OUTLINED -> ColorResources.color_text_coreBold
            CORE_BOLD_GHOST -> ColorResources.color_text_coreBold
            CORE_SUBTLE_FILLED -> ColorResources.color_textOn_coreSubtle
            CORE_SUBTLE_OUTLINED -> ColorResources.color_text_coreSubtle
            CORE_SUBTLE_GHOST -> ColorResources.color_text_coreSubtle
            OVERLAY_BOLD_FILLED -> ColorResources.color_textOn_overlayBold
            OVERLAY_BOLD_OUTLINED -> ColorResources.color_text_overlayBold
            OVERLAY_BOLD_GHOST -> ColorResources.color_text_overlayBold
            OVERLAY_SUBTLE_FILLED -> ColorResources.color_textOn_overlaySubtle
            OVERLAY_SUBTLE_OUTLINED -> ColorResources.color_text_overlaySubtle
            OVERLAY_SUBTLE_GHOST -> ColorResources.color_text_overlaySubtle
            CONVERSION -> ColorResources.color_textOn_conversionBold
        }
        return ColorStateList.valueOf(
            ThemeColors.resolve(
                colorId,
                context
            )
        )
    }

    /**
     * Returns a label line height, not a font size; onMeasure adds it to twice the vertical
     * padding to get the fixed button height.
     */
    private fun getTextSize(size: KineticButtonSize): Int {
        val textSizeId = when (size) {
            KineticButtonSize.X_SMALL -> TypographyDimens.small_label_line_height
            KineticButtonSize.SMALL -> TypographyDimens.small_label_line_height
            KineticButtonSize.MEDIUM -> TypographyDimens.medium_label_line_height
            KineticButtonSize.LARGE -> TypographyDimens.large_label_line_height
            KineticButtonSize.X_LARGE -> TypographyDimens.xlarge_label_line_height
        }
        return resources.getDimensionPixelSize(textSizeId)
    }

    /**
     * Each size has its own stub in the layout, and configureButton inflates only the one for the
     * first size it sees.
     */
    private fun getTextViewStubId(size: KineticButtonSize): Int {
        return when (size) {
            KineticButtonSize.X_SMALL -> IdResources.x_small_label_view_stub
            KineticButtonSize.SMALL -> IdResources.small_label_view_stub
            KineticButtonSize.MEDIUM -> IdResources.medium_label_view_stub
            KineticButtonSize.LARGE -> IdResources.large_label_view_stub
            KineticButtonSize.X_LARGE -> IdResources.xlarge_label_view_stub
        }
    }

    /**
     * The same size value sets both the top and bottom padding of the root and both padding terms
     * in the height used by onMeasure.
     */
    private fun getVerticalPadding(size: KineticButtonSize): Int {
        val verticalPaddingId: Int = when (size) {
            KineticButtonSize.X_SMALL -> SizeResources.size_100
            KineticButtonSize.SMALL -> SizeResources.size_200
            KineticButtonSize.MEDIUM -> SizeResources.size_250
            KineticButtonSize.LARGE -> SizeResources.size_300
            KineticButtonSize.X_LARGE -> SizeResources.size_400
        }
        return resources.getDimensionPixelSize(verticalPaddingId)
    }

    /**
     * The Throwable is never thrown; it is built only to capture the caller's stack trace in the
     * log, and the background stays unchanged.
     */
    private fun noOpBackgroundChangeAndLogLocation() {
        val location = Throwable("Kinetic Button background resource was attempted to be changed")
        AppLogger.e(location)
    }

    /**
     * Only setText calls this, so the margins react to text changes but not to a later size change
     * through setStyleAndSize.
     */
    private fun updateIconMargin(size: KineticButtonSize) {
        val icon = findViewById<ImageView>(IdResources.button_icon)
        val trailingIcon = findViewById<ImageView>(IdResources.button_trailing_icon)
        val buttonText = findViewById<TextView>(IdResources.button_text)
        // Empty or null text gives a gap of 0, so an icon with no label gets no extra margin
        // beside it.
        val iconGap =
            if (buttonText.text.isNullOrEmpty()) 0 else getIconGap(size)
        setEndMargin(iconGap, icon)
        setStartMargin(iconGap, trailingIcon)
    }

    /**
     * Like the other empty overrides here, this base-class hook has no effect on this button.
     */
    override fun adjustGuidelineInnerMargins(newMargin: Int) {
        // no-op
    }

    override fun clearFocusCallbacks() {
        // no-op
    }

    /**
     * Clearing the drawable also matters for setLoading, which only toggles the icon when a
     * drawable is present, so the icon stays gone after loading ends.
     */
    override fun hideIcon() {
        with(findViewById<ImageView>(IdResources.button_icon)) {
            setImageDrawable(null)
            makeGone()
        }
    }

    /**
     * Re-runs configureButton so the new tint rule takes effect immediately; the current style and
     * size are kept.
     */
    fun ignoreKineticIconTint(ignore: Boolean) {
        ignoreKineticIconTint = ignore
        configureButton(style, size)
    }

    /**
     * Click and enabled state live on the inner root, which is where the setters below write them,
     * so the getters read them from there too.
     */
    override fun isClickable(): Boolean = buttonRoot.isClickable

    override fun isEnabled(): Boolean = buttonRoot.isEnabled

    /**
     * Worked example with a 20px line height and 10px vertical padding: maxHeight is 40, minWidth
     * 120, maxWidth 360. Under AT_MOST with the widest child at 80px, the width is min(360,
     * max(120, 80)) = 120. Because 80 < 120, the children are measured again at an exact 120 by
     * 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var modifiedWidthMeasureSpec = widthMeasureSpec
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val exactWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = getTextSize(size) + 2 * getVerticalPadding(size)
        val minWidth = maxHeight * 3
        val maxWidth = maxHeight * 9
        // Only an exact width is capped here; AT_MOST and UNSPECIFIED specs pass unchanged into
        // the first measuring pass.
        if (exactWidth > maxWidth && MeasureSpec.EXACTLY == widthMode) {
            modifiedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
        }

        var calculatedWidth = 0
        // The first pass only finds the widest child under the parent's height spec.
        children.forEach {
            measureChild(it, modifiedWidthMeasureSpec, heightMeasureSpec)
            calculatedWidth = Math.max(calculatedWidth, it.measuredWidth)
            val calculatedHeight = it.measuredHeight
        }
        // For non-exact modes the width is clamped between minWidth and maxWidth; for an exact
        // mode the parent's width is kept as given.
        val resizedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            if (widthMode != MeasureSpec.EXACTLY) {
                Math.min(maxWidth, Math.max(minWidth, calculatedWidth))
            } else {
                exactWidth
            },
            MeasureSpec.EXACTLY
        )
        // The height ignores heightMeasureSpec and is always exactly maxHeight.
        val resizedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)

        // If the calculated width is less than the min, force the min width to remain consistent
        if (calculatedWidth < minWidth) {
            modifiedWidthMeasureSpec = resizedWidthMeasureSpec
        }

        // The second pass measures the children against the fixed height, so they lay out inside
        // the final button height.
        children.forEach { child ->
            measureChild(
                child,
                modifiedWidthMeasureSpec,
                resizedHeightMeasureSpec
            )
        }

        setMeasuredDimension(resizedWidthMeasureSpec, resizedHeightMeasureSpec)
    }

    /**
     * Forwards to the root so the listener registered through setOnClickListener is the one that
     * runs.
     */
    override fun performClick(): Boolean = buttonRoot.performClick()

    override fun setAutoFocus(value: Boolean) {
        // no-op
    }

    /**
     * All four background entry points end here, so the look can only change through setStyle or
     * setStyleAndSize.
     */
    override fun setBackground(background: Drawable?) = noOpBackgroundChangeAndLogLocation()

    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
        noOpBackgroundChangeAndLogLocation()
    }

    override fun setBackgroundResource(resid: Int) = noOpBackgroundChangeAndLogLocation()

    override fun setClickable(clickable: Boolean) {
        buttonRoot.isClickable = clickable
    }

    override fun setCustomBackground(resId: Int) = noOpBackgroundChangeAndLogLocation()

    /**
     * Besides disabling the inner root, this dims the whole button through an alpha value chosen
     * from the enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        buttonRoot.isEnabled = enabled
        alpha = ViewAlphas.forEnabled(enabled)
    }

    /**
     * Setting an icon also makes it visible, undoing an earlier hideIcon.
     */
    override fun setIcon(drawableResId: Int) {
        with(findViewById<ImageView>(IdResources.button_icon)) {
            setImageResource(drawableResId)
            makeVisible()
        }
    }

    /**
     * Icon tint comes only from the style or the ignoreKineticIconTint flag, so direct tint
     * requests are ignored.
     */
    override fun setIconTint(id: Int) {
        // no-op
    }

    override fun setIconVisibleOrGone(shouldBeVisible: Boolean) =
        findViewById<ImageView>(IdResources.button_icon).setVisibleOrGone(shouldBeVisible)

    /**
     * While loading, the indicator replaces the leading icon and label. Those two become invisible
     * rather than gone, so the button keeps its measured width. An icon without a drawable is not
     * touched and stays gone. The trailing icon is not changed.
     */
    override fun setLoading(loading: Boolean) {
        val loadingIndicator = findViewById<ActivityIndicatorView>(IdResources.button_loading_indicator)
        val buttonIcon = findViewById<ImageView>(IdResources.button_icon)
        val buttonText = findViewById<TextView>(IdResources.button_text)
        loadingIndicator.setVisibleOrGone(loading)
        if (buttonIcon.drawable != null) {
            buttonIcon.setVisibleOrInvisible(!loading)
        }
        buttonText.setVisibleOrInvisible(!loading)
    }

    /**
     * Focus navigation targets are ignored, both by id and by view.
     */
    override fun setNextFocusIds(up: Int?, right: Int?, down: Int?, left: Int?) = Unit

    override fun setNextFocusViews(up: View?, right: View?, down: View?, left: View?) = Unit

    override fun setOnClickListener(l: OnClickListener?) {
        buttonRoot.setOnClickListener(l)
    }

    override fun setOnBlur(callback: (View) -> Unit) {
        // no-op
    }

    override fun setOnFocus(callback: (View) -> Unit) {
        // no-op
    }

    /**
     * Keeps the current size and re-applies the whole configuration with the new style.
     */
    fun setStyle(style: KineticButtonStyle) {
        this.style = style
        configureButton(this.style, this.size)
    }

    /**
     * A new size changes padding, icon size and measured height, but not the label view picked on
     * the first configure.
     */
    fun setStyleAndSize(style: KineticButtonStyle, size: KineticButtonSize) {
        this.style = style
        this.size = size
        configureButton(this.style, this.size)
    }

    /**
     * After the label changes, the icon margins are recomputed, since the gap depends on whether
     * the text is empty.
     */
    override fun setText(text: String?) {
        findViewById<TextView>(IdResources.button_text).text = text
        updateIconMargin(size)
    }

    /**
     * Resolves the string through the view's context and then takes the same path as the String
     * overload.
     */
    override fun setText(textResId: Int) {
        setText(context.resources.getString(textResId))
    }

    /**
     * Label color is set only by configureButton from the style; direct color calls have no
     * effect.
     */
    override fun setTextColor(color: Int) {
        // no-op
    }

    override fun setTextColorStateList(id: Int) {
        // no-op
    }

    /**
     * Mirrors setIcon for the trailing icon, which keeps the same size and tint as the leading
     * icon.
     */
    override fun setTrailingIcon(drawableResId: Int) {
        with(findViewById<ImageView>(IdResources.button_trailing_icon)) {
            setImageResource(drawableResId)
            makeVisible()
        }
    }

    override fun setShouldAllowAutoFocusPredicate(predicate: (View) -> Boolean) {
        // no-op
    }
}
