package o

/**
 * A color packed into a 64-bit value; the low 6 bits index its color space.
 * For color space 0 the upper 32 bits hold 8-bit alpha, red, green and blue.
 * Otherwise red, green and blue are half floats at bits 48, 32 and 16, and
 * alpha is a 10-bit value at bit 6.
 */
@JvmInline
value class Color internal constructor(val value: ULong) {

    val red get() = redOf(value)

    val green get() = greenOf(value)

    val blue get() = blueOf(value)

    val alpha get() = alphaOf(value)

    val colorSpace get() = colorSpaceOf(value)

    /**
     * Converts this color into [colorSpace].
     * */
    fun convert(colorSpace: ColorSpace): Color {
        val colorComponents = this.colorSpace
        if (colorSpace == colorComponents) return this // fast path if no color space change is required
        val connector = colorComponents.connect(colorSpace)
        return connector.transform(red, green, blue, alpha)
    }

    /**
     * Channels that are not passed keep their current values, and the color space never changes.
     */
    fun copy(
        alpha: Float = this.alpha,
        red: Float = this.red,
        green: Float = this.green,
        blue: Float = this.blue,
    ) = ColorFactory.pack(red, green, blue, alpha, colorSpace)

    override fun toString() =
        "Color($red, $green, $blue, $alpha, ${colorSpace.name})"

    companion object {
        /**
         * Literals are ARGB with alpha in the top byte, so 0x00000000 gives alpha 0 with zero red,
         * green and blue.
         */
        val Black = ColorFactory.fromArgb(0xFF000000)
        val DarkGray = ColorFactory.fromArgb(0xFF444444)
        val Gray = ColorFactory.fromArgb(0xFF888888)
        val LightGray = ColorFactory.fromArgb(0xFFCCCCCC)
        val White = ColorFactory.fromArgb(0xFFFFFFFF)
        val Red = ColorFactory.fromArgb(0xFFFF0000)
        val Green = ColorFactory.fromArgb(0xFF00FF00)
        val Blue = ColorFactory.fromArgb(0xFF0000FF)
        val Yellow = ColorFactory.fromArgb(0xFFFFFF00)
        val Cyan = ColorFactory.fromArgb(0xFF00FFFF)
        val Magenta = ColorFactory.fromArgb(0xFFFF00FF)
        val Transparent = ColorFactory.fromArgb(0x00000000)
        /**
         * Packs zero channels with the unspecified color space instead of an ARGB value.
         */
        val Unspecified = ColorFactory.pack(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.unspecified())
    }
}

private fun redOf(c: ULong): Float = when {
    // Color space 0 stores 8-bit channels; red sits at bits 48..55, so a byte of 0xFF gives 255 /
    // 255 = 1.0.
    c and 0x3fuL == 0uL -> ((c shr 48) and 0xFFu).toFloat() / 255f
    else -> HalfFloat(c.shr(48).and(0xFFFFu).toShort()).toFloat()
}

private fun greenOf(c: ULong): Float = when {
    (c and 0x3fuL) == 0uL -> ((c shr 40) and 0xFFu).toFloat() / 255f
    else -> HalfFloat(c.shr(32).and(0xFFFFu).toShort()).toFloat()
}

private fun blueOf(c: ULong): Float = when {
    (c and 0x3fu) == 0uL -> ((c shr 32) and 0xFFu).toFloat() / 255f
    else -> HalfFloat(c.shr(16).and(0xFFFFu).toShort()).toFloat()
}

/**
 * Outside color space 0, alpha is a 10-bit value scaled by 1023, so 1023 maps to 1.0 and 0 to 0.0.
 */
private fun alphaOf(c: ULong): Float = when {
    (c and 0x3fu) == 0uL -> ((c shr 56) and 0xFFu).toFloat() / 255f
    else -> (c.shr(6).and(0x03FFu).toFloat()) / 1023f
}

private fun colorSpaceOf(c: ULong): ColorSpace {
    // The low 6 bits always give an index from 0 to 63 into ColorSpaces.all.
    return ColorSpaces.all[c.and(63u).toInt()]
}
