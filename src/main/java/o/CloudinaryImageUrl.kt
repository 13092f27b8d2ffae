/*
 * Builds Cloudinary fetch URLs by turning the constructor's settings into a tag once through
 * transform, then joining that tag, optional options and the source image URL in buildUrl.
 */
package o

import com.raltabex.imagesupport.Radius

/**
 * The CloudinaryImageUrl class goal is to allow us to prepare the Transform once, then re-use it.
 */
internal class CloudinaryImageUrl(
    val transform: Transform = Transform,
    private val radius: Radius = Radius.NoRadius,
    private val quality: Quality = Quality.GOOD,
    private val scale: Float = Defaults.scale,
    private val crop: Crop = Crop.None,
    private val fill: Fill = Fill.CenterFill,
    private val format: Format? = null,
    private val gravity: Gravity = Gravity.Center
) {
    /**
     * Runs transform only on the first read of tag and reuses the result; a null format becomes
     * Format.AutoJpg.
     */
    private val tagLazy =
        lazy {
            transform(
                radius = radius,
                quality = quality,
                scale = scale,
                crop = crop,
                fill = fill,
                format = format ?: Format.AutoJpg,
                gravity = gravity
            )
        }

    val tag by tagLazy

    /**
     * For tag T, options "w_100" and image "a.jpg", the URL ends "fetch/T,w_100/a.jpg"; null
     * options drop the comma segment.
     */
    fun buildUrl(imageUrl: String, options: String? = null): String {
        return StringBuilder()
            .append("https://res.cloudinary.com/example-cloud/image/fetch/")
            .append(tag)
            .apply {
                options?.also {
                    append(",$it")
                }
            }
            .append("/")
            .append(imageUrl)
            .toString()
    }
}
