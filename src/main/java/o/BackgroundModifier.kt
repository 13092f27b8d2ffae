package o

/**
 * Provides a background for the content of a view, based on either a color or an image.
 *
 * Exactly one of colorProvider and imageProvider must be non-null; otherwise construction fails
 * with an [IllegalArgumentException].
 */
public class BackgroundModifier private constructor(
    private val colorProvider: applyRemove?,
    private val imageProvider: setExpandedTitleMargin?,
    private val contentScale: Int = getDeviceAddress.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
) : getRegionCode.accessgetALLcp {
    /**
     * Provide a color background for the content of this view.
     */
    public constructor(colorProvider: applyRemove) : this(colorProvider, null)

    /**
     * Provide an image background for the content of this view, scaled by [contentScale].
     */
    public constructor(imageProvider: setExpandedTitleMargin, contentScale: Int) :
        this(null, imageProvider, contentScale)

    init {
        // xor rejects both null and both set, so every instance holds exactly one provider.
        require((colorProvider != null) xor (imageProvider != null)) {
            "Exactly one of colorProvider and imageProvider must be non-null"
        }
    }

    /**
     * contentScale is formatted through getDeviceAddress rather than printed as a raw Int.
     */
    override fun toString(): String =
        "BackgroundModifier(colorProvider=$colorProvider, imageProvider=$imageProvider, contentScale=" +
            getDeviceAddress.accessgetALLcp(contentScale) + ")"

    /**
     * Null when built with a color provider.
     */
    public fun findIgnoreUnknownProperties(): setExpandedTitleMargin? = imageProvider

    /**
     * For a color background this is the primary constructor's default scale.
     */
    public fun ProtoBufTypeBuilder(): Int = contentScale

    /**
     * Null when built with an image provider.
     */
    public fun BuiltInFictitiousFunctionClassFactory(): applyRemove? = colorProvider
}
