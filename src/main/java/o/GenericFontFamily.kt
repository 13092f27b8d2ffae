/*
 * Wraps a font family name, whose toString returns the name, and provides four shared instances.
 * Equality is by reference, since equals is not overridden.
 */
package o

class GenericFontFamily(val name: String) {

    override fun toString(): String {
        return name
    }

    public companion object {
        @JvmField
        public val Serif: GenericFontFamily = GenericFontFamily("serif")

        @JvmField
        public val SansSerif: GenericFontFamily = GenericFontFamily("sans-serif")

        @JvmField
        public val Monospace: GenericFontFamily = GenericFontFamily("monospace")

        @JvmField
        public val Cursive: GenericFontFamily = GenericFontFamily("cursive")
    }
}
