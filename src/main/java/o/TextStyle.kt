package o

import android.content.Context
import androidx.core.content.ContextCompat

@Suppress("SpellCheckingInspection", "SameParameterValue", "MemberVisibilityCanBePrivate")
public class TextStyle(textSize: Float, shadowColor: Int, cornerRadius: Float) : StyleBase(textSize) {

    /**
     * Builder for {@link TextStyle}.
     *
     * Usage:
     *
     * <pre>
     *     <code>
     *         TextStyle style = new TextStyle.Builder(
     *             context,
     *             textSize,
     *             cornerRadius,
     *             defaultShadowColor
     *         )
     *         .setFont(
     *             fontFamily,
     *             textAppearanceId,
     *             fontColor,
     *             fontSpec,
     *             shadowColor
     *         )
     *         .setOffset(
     *             offsetX,
     *             offsetY
     *         )
     *         .setCornerRadii(
     *             topLeft,
     *             topRight,
     *             bottomRight,
     *             bottomLeft
     *         )
     *         .flush();
     *     </code>
     * </pre>
     */
    public class Builder(private val textStyleContext: Context, textSize: Float, cornerRadius: Float, defaultShadowColor: Int) {

        private var textStyleBase: TextStyle? = null

        init {
            // Resource ids are resolved to color ints here and in setFont.
            textStyleBase = TextStyle(textSize, ContextCompat.getColor(textStyleContext, defaultShadowColor), cornerRadius)
        }

        /**
         * Set the shadow offset.
         */
        public fun setOffset(offsetX: Float, offsetY: Float): Builder {
            textStyleBase!!.setShadowOffset(offsetX, offsetY, 0.0f)
            return this
        }

        /**
         * Set the font family, font spec, colors and text appearance used in this text.
         */
        public fun setFont(
            fontFamily: String,
            textAppearanceId: Int,
            fontColor: Int,
            fontSpec: StyleBase.FontSpec,
            fontShadowColor: Int
        ): Builder {
            textStyleBase!!.setFontFamily(fontFamily)
            textStyleBase!!.setFontSpec(fontSpec)
            textStyleBase!!.fontShadowColor = ContextCompat.getColor(textStyleContext, fontShadowColor)
            textStyleBase!!.setTextColor(ContextCompat.getColor(textStyleContext, fontColor))
            // Runs last, so a size or color in the text appearance overrides fontColor.
            textStyleBase!!.applyStyle(textStyleContext, textAppearanceId)
            return this
        }

        /**
         * Set the corner radii array.
         */
        public fun setCornerRadii(
            topLeftCorner: Float,
            topRightCorner: Float,
            bottomRightCorner: Float,
            bottomLeftCorner: Float): Builder {
            // Each corner gets two equal entries, x then y radius, clockwise from top-left, making
            // the eight-value radii layout.
            textStyleBase!!.cornerRadii = floatArrayOf(
                topLeftCorner, topLeftCorner, topRightCorner, topRightCorner,
                bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner
            )
            return this
        }

        /**
         * Return the built style and start a new one with the same text size, shadow color and radius.
         */
        public fun flush(): TextStyle
        = textStyleBase!!.apply {
            // Only size, shadow color and radius carry over. Font, offset, radii and
            // fontShadowColor start unset, and the returned instance is no longer changed by this
            // builder.
            val textSize = textStyleBase!!.textSize
            val shadowColor = textStyleBase!!.shadowColor
            val cornerRadius = textStyleBase!!.radius
            textStyleBase = TextStyle(textSize, shadowColor, cornerRadius)
        }
    }

    public var fontShadowColor = 0

    /**
     * Store the corner radius array.
     */
    public var cornerRadii: FloatArray? = null

    public var family: String? = null
        private set

    init {
        // The "this." prefix targets the property, not the constructor parameter of the same name.
        this.shadowColor = shadowColor
        radius = cornerRadius
    }

    override fun setFontFamily(value: String)
    = Unit.also {
        // Only records the name; no typeface is loaded here.
        family = value
    }

    override fun label(): String? = null
}
