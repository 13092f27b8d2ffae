package o

/**
 * Holds the thirteen styles exactly as passed, with no merging; the secondary constructor applies
 * design tokens first.
 */
class MaterialTypography(
    @JvmField val h1: TextStyle,
    @JvmField val h2: TextStyle,
    @JvmField val h3: TextStyle,
    @JvmField val h4: TextStyle,
    @JvmField val h5: TextStyle,
    @JvmField val h6: TextStyle,
    val subtitle1: TextStyle,
    @JvmField val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    @JvmField val overline: TextStyle
) {
    /**
     * Each style is merged with the design tokens before storing. The tokens default to
     * DesignTokens.current(), taken at each call that omits them. Defaults run from h1 (96 size,
     * 112 line height) down to overline (10 size, 16 line height).
     */
    constructor(
        designTokens: DesignTokens = DesignTokens.current(),
        h1: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 96.dp, fontWeight = FontWeight.normal, letterSpacing = (-1.5).dp, lineHeight = 112.dp),
        h2: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 60.dp, fontWeight = FontWeight.normal, letterSpacing = (-0.5).dp, lineHeight = 72.dp),
        h3: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 48.dp, fontWeight = FontWeight.medium, letterSpacing = 0.dp, lineHeight = 56.dp),
        h4: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 34.dp, fontWeight = FontWeight.medium, letterSpacing = 0.25.dp, lineHeight = 36.dp),
        h5: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 24.dp, fontWeight = FontWeight.medium, letterSpacing = 0.dp, lineHeight = 24.dp),
        h6: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 20.dp, fontWeight = FontWeight.semiBold, letterSpacing = 0.15.dp, lineHeight = 24.dp),
        subtitle1: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 16.dp, fontWeight = FontWeight.medium, letterSpacing = 0.15.dp, lineHeight = 24.dp),
        subtitle2: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 14.dp, fontWeight = FontWeight.semiBold, letterSpacing = 0.1.dp, lineHeight = 24.dp),
        body1: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 16.dp, fontWeight = FontWeight.medium, letterSpacing = 0.5.dp, lineHeight = 24.dp),
        body2: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 14.dp, fontWeight = FontWeight.medium, letterSpacing = 0.25.dp, lineHeight = 20.dp),
        button: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 14.dp, fontWeight = FontWeight.semiBold, letterSpacing = 1.25.dp, lineHeight = 16.dp),
        caption: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 12.dp, fontWeight = FontWeight.medium, letterSpacing = 0.4.dp, lineHeight = 16.dp),
        overline: TextStyle = TextStyleDefaults.defaultTextStyle().copy(fontSize = 10.dp, fontWeight = FontWeight.medium, letterSpacing = 1.5.dp, lineHeight = 16.dp)
    ) : this(
        TextStyleDefaults.merge(h1, designTokens = designTokens),
        TextStyleDefaults.merge(h2, designTokens = designTokens),
        TextStyleDefaults.merge(h3, designTokens = designTokens),
        TextStyleDefaults.merge(h4, designTokens = designTokens),
        TextStyleDefaults.merge(h5, designTokens = designTokens),
        TextStyleDefaults.merge(h6, designTokens = designTokens),
        TextStyleDefaults.merge(subtitle1, designTokens = designTokens),
        TextStyleDefaults.merge(subtitle2, designTokens = designTokens),
        TextStyleDefaults.merge(body1, designTokens = designTokens),
        TextStyleDefaults.merge(body2, designTokens = designTokens),
        TextStyleDefaults.merge(button, designTokens = designTokens),
        TextStyleDefaults.merge(caption, designTokens = designTokens),
        TextStyleDefaults.merge(overline, designTokens = designTokens)
    )

    /**
     * Compares all thirteen styles in declaration order and stops at the first mismatch. Any new
     * style must be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaterialTypography) {
            return false
        }
        if (this.h1 != other.h1) {
            return false
        }
        if (this.h2 != other.h2) {
            return false
        }
        if (this.h3 != other.h3) {
            return false
        }
        if (this.h4 != other.h4) {
            return false
        }
        if (this.h5 != other.h5) {
            return false
        }
        if (this.h6 != other.h6) {
            return false
        }
        if (this.subtitle1 != other.subtitle1) {
            return false
        }
        if (this.subtitle2 != other.subtitle2) {
            return false
        }
        if (this.body1 != other.body1) {
            return false
        }
        if (this.body2 != other.body2) {
            return false
        }
        if (this.button != other.button) {
            return false
        }
        if (this.caption != other.caption) {
            return false
        }
        return this.overline == other.overline
    }

    override fun hashCode(): Int {
        // Folds the same thirteen styles with multiplier 31 in equals' order, so equal
        // typographies hash equally.
        return (((((((((((((((((((((((this.h1.hashCode() * 31) + this.h2.hashCode()) * 31) + this.h3.hashCode()) * 31) + this.h4.hashCode()) * 31) + this.h5.hashCode()) * 31) + this.h6.hashCode()) * 31) + this.subtitle1.hashCode()) * 31) + this.subtitle2.hashCode()) * 31) + this.body1.hashCode()) * 31) + this.body2.hashCode()) * 31) + this.button.hashCode()) * 31) + this.caption.hashCode()) * 31) + this.overline.hashCode()
    }

    override fun toString(): String {
        return "Typography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", body1=" + this.body1 + ", body2=" + this.body2 + ", button=" + this.button + ", caption=" + this.caption + ", overline=" + this.overline + ")"
    }
}
