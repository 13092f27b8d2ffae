package shared

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import common.R as ButtonR

/**
 * The resource holders and view helpers the kinetic button
 * (com.calmevan.ui.digital.button.KineticButton) reads from this package: the holders are the
 * app's R values under the names the button uses.
 */
object IdResources {
    @JvmField val button_icon = ButtonR.id.button_icon
    @JvmField val button_loading_indicator = ButtonR.id.button_loading_indicator
    @JvmField val button_root = ButtonR.id.button_root
    @JvmField val button_text = ButtonR.id.button_text
    @JvmField val button_trailing_icon = ButtonR.id.button_trailing_icon
    @JvmField val large_label_view_stub = ButtonR.id.large_label_view_stub
    @JvmField val medium_label_view_stub = ButtonR.id.medium_label_view_stub
    @JvmField val small_label_view_stub = ButtonR.id.small_label_view_stub
    @JvmField val x_small_label_view_stub = ButtonR.id.x_small_label_view_stub
    @JvmField val xlarge_label_view_stub = ButtonR.id.xlarge_label_view_stub
}

object DrawableResources {
    @JvmField val btn_kd_conversion_background = ButtonR.drawable.btn_kd_conversion_background
    @JvmField val btn_kd_core_bold_filled_background = ButtonR.drawable.btn_kd_core_bold_filled_background
    @JvmField val btn_kd_core_bold_ghost_background = ButtonR.drawable.btn_kd_core_bold_ghost_background
    @JvmField val btn_kd_core_bold_outlined_background = ButtonR.drawable.btn_kd_core_bold_outlined_background
    @JvmField val btn_kd_core_subtle_filled_background = ButtonR.drawable.btn_kd_core_subtle_filled_background
    @JvmField val btn_kd_core_subtle_ghost_background = ButtonR.drawable.btn_kd_core_subtle_ghost_background
    @JvmField val btn_kd_core_subtle_outlined_background = ButtonR.drawable.btn_kd_core_subtle_outlined_background
    @JvmField val btn_kd_overlay_bold_filled_background = ButtonR.drawable.btn_kd_overlay_bold_filled_background
    @JvmField val btn_kd_overlay_bold_ghost_background = ButtonR.drawable.btn_kd_overlay_bold_ghost_background
    @JvmField val btn_kd_overlay_bold_outlined_background = ButtonR.drawable.btn_kd_overlay_bold_outlined_background
    @JvmField val btn_kd_overlay_subtle_filled_background = ButtonR.drawable.btn_kd_overlay_subtle_filled_background
    @JvmField val btn_kd_overlay_subtle_ghost_background = ButtonR.drawable.btn_kd_overlay_subtle_ghost_background
    @JvmField val btn_kd_overlay_subtle_outlined_background = ButtonR.drawable.btn_kd_overlay_subtle_outlined_background
}

object ColorResources {
    @JvmField val color_iconOn_conversionBold = ButtonR.color.color_iconOn_conversionBold
    @JvmField val color_iconOn_coreBold = ButtonR.color.color_iconOn_coreBold
    @JvmField val color_iconOn_coreSubtle = ButtonR.color.color_iconOn_coreSubtle
    @JvmField val color_iconOn_overlayBold = ButtonR.color.color_iconOn_overlayBold
    @JvmField val color_iconOn_overlaySubtle = ButtonR.color.color_iconOn_overlaySubtle
    @JvmField val color_icon_coreBold = ButtonR.color.color_icon_coreBold
    @JvmField val color_icon_coreSubtle = ButtonR.color.color_icon_coreSubtle
    @JvmField val color_icon_overlayBold = ButtonR.color.color_icon_overlayBold
    @JvmField val color_icon_overlaySubtle = ButtonR.color.color_icon_overlaySubtle
    @JvmField val color_textOn_conversionBold = ButtonR.color.color_textOn_conversionBold
    @JvmField val color_textOn_coreBold = ButtonR.color.color_textOn_coreBold
    @JvmField val color_textOn_coreSubtle = ButtonR.color.color_textOn_coreSubtle
    @JvmField val color_textOn_overlayBold = ButtonR.color.color_textOn_overlayBold
    @JvmField val color_textOn_overlaySubtle = ButtonR.color.color_textOn_overlaySubtle
    @JvmField val color_text_coreBold = ButtonR.color.color_text_coreBold
    @JvmField val color_text_coreSubtle = ButtonR.color.color_text_coreSubtle
    @JvmField val color_text_overlayBold = ButtonR.color.color_text_overlayBold
    @JvmField val color_text_overlaySubtle = ButtonR.color.color_text_overlaySubtle
}

object SizeResources {
    @JvmField val size_100 = ButtonR.dimen.size_100
    @JvmField val size_200 = ButtonR.dimen.size_200
    @JvmField val size_250 = ButtonR.dimen.size_250
    @JvmField val size_300 = ButtonR.dimen.size_300
    @JvmField val size_400 = ButtonR.dimen.size_400
    @JvmField val size_500 = ButtonR.dimen.size_500
    @JvmField val size_600 = ButtonR.dimen.size_600
}

object TypographyDimens {
    @JvmField val large_label_line_height = ButtonR.dimen.large_label_line_height
    @JvmField val medium_label_line_height = ButtonR.dimen.medium_label_line_height
    @JvmField val small_label_line_height = ButtonR.dimen.small_label_line_height
    @JvmField val xlarge_label_line_height = ButtonR.dimen.xlarge_label_line_height
}

object LayoutResources {
    @JvmField val kinetic_button = ButtonR.layout.kinetic_button
}

object StyleableResources {
    @JvmField val Button: IntArray = ButtonR.styleable.Button
    @JvmField val Button_android_text = ButtonR.styleable.Button_android_text
    @JvmField val Button_icon = ButtonR.styleable.Button_icon
    @JvmField val Button_ignoreKineticIconTint = ButtonR.styleable.Button_ignoreKineticIconTint
    @JvmField val Button_kineticButtonSize = ButtonR.styleable.Button_kineticButtonSize
    @JvmField val Button_kineticButtonStyle = ButtonR.styleable.Button_kineticButtonStyle
    @JvmField val Button_trailingIcon = ButtonR.styleable.Button_trailingIcon
}

/** The button's error log (Timber). */
typealias AppLogger = timber.log.Timber

/** The shapes a ripple is clipped to. */
enum class ShapeConstants { PILL }

object ThemeColors {
    /** The colour [colorRes] stands for in [context]'s theme. */
    fun resolve(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}

object ThemeDrawables {
    /** A ripple in [colorRes]'s colour, clipped to [shape]. */
    fun createRipple(context: Context, colorRes: Int, shape: ShapeConstants): RippleDrawable {
        val mask = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            if (shape == ShapeConstants.PILL) cornerRadius = Float.MAX_VALUE / 2
        }
        return RippleDrawable(ColorStateList.valueOf(ThemeColors.resolve(colorRes, context)), null, mask)
    }
}

object ViewAlphas {
    /** Full alpha while enabled; a disabled control is dimmed. */
    fun forEnabled(enabled: Boolean): Float = if (enabled) 1.0f else 0.4f
}

/** Runs [block] on the view's styled attributes (their defaults without attrs), then recycles them. */
fun View.recycleTypedArrayAfterUse(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) {
    context.obtainStyledAttributes(attrs, styleable).apply {
        block()
        recycle()
    }
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setLayoutSize(width: Int, height: Int) {
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    layoutParams = params
}

fun ImageView.setImageTint(tint: ColorStateList) {
    imageTintList = tint
}

fun setEndMargin(margin: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = margin
    view.layoutParams = params
}

fun setStartMargin(margin: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    view.layoutParams = params
}
