/*
 * Builds Cloudinary fetch URLs by turning resize, fit, gravity, corner radius, tint, blur, format
 * and pixel-density settings into one transformation segment. The segment is built once and reused
 * by every buildUrl call, which places it after the fetch prefix and before the image path. Parts
 * are joined in a fixed order, and each gets a comma only when something was written before it.
 */
package o

import com.calmevan.imagesupportfoundation.Radius

internal class CloudinaryUrlBuilder(
    val resize: ResizeSpec = ResizeSpec.Default,
    private val radius: Radius = Radius.NoRadius,
    private val format: ImageFormat = ImageFormat.GOOD,
    private val dpr: Float = DefaultDpr.get(),
    private val gravity: Gravity = Gravity.DEFAULT,
    private val fitMode: FitMode = FitMode.CenterFill,
    private val overlay: TintOverlay? = null,
    private val blur: BlurEffect = BlurEffect.None
) {
    /**
     * Computed on first access and then cached, so every URL from one builder shares the same
     * segment.
     */
    val transformations: String by lazy { buildTransformations() }

    /**
     * The extra text follows a comma, so it must use the same comma-separated parameter form; the
     * path is appended unchanged.
     */
    fun buildUrl(path: String, extra: String? = null): String {
        return buildString {
            append("https://res.cloudinary.com/YOUR_CLOUD_NAME/image/fetch/")
            append(transformations)
            if (extra != null) {
                append(",")
                append(extra)
            }
            append("/")
            append(path)
        }
    }

    private fun buildTransformations(): String {
        return buildString {
            // Size components are skipped entirely when the resize spec asks for none.
            if (!resize.isOriginal) {
                when (fitMode) {
                    FitMode.CenterFill -> {
                        append("c_fill")
                        // A value of -1 marks an unset dimension, so width 300 and height -1 give
                        // "c_fill,w_300".
                        if (resize.width != -1) {
                            append(",w_${resize.width}")
                        }
                        if (resize.height != -1) {
                            append(",h_${resize.height}")
                        }
                    }
                    FitMode.Height -> {
                        if (resize.height != -1) {
                            append("h_${resize.height}")
                        }
                    }
                    FitMode.Width -> {
                        if (resize.width != -1) {
                            append("w_${resize.width}")
                        }
                    }
                    else -> {}
                }
            }

            if (gravity != Gravity.DEFAULT) {
                // This check stops the segment from starting with a comma when no size part was
                // written.
                if (isNotEmpty()) append(",")
                append(gravity.toParam())
            }

            if (radius != Radius.NoRadius) {
                if (isNotEmpty()) append(",")
                append("r_${radius.toUrlValue()}")
            }

            // The tint color is passed without its leading '#'.
            overlay?.let {
                if (isNotEmpty()) append(",")
                append("e_tint:${it.opacity}:${it.color.removePrefix("#")}")
            }

            blur.takeIf { it != BlurEffect.None }?.let {
                if (isNotEmpty()) append(",")
                append("e_blur:${it.amount}")
            }

            // With original size and all defaults, this yields just "f_webp," plus the format
            // value.
            if (isNotEmpty()) append(",")
            append("f_webp,${format.value}")
            // The slash makes density a separate chained transformation instead of another
            // comma-joined parameter.
            append("/dpr_$dpr")
        }
    }
}
