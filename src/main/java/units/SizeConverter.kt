/*
 * Declares conversions between Float, Int and Long size values, plus rounding and clamping for
 * Float and Long, for implementers of BaseConverter; sizeFloat takes no argument.
 */
package units

public interface SizeConverter : BaseConverter {

    public fun roundSizeFloat(size: Float): Float

    public fun sizeFloat(): Float

    public fun clampSizeFloat(size: Float): Float

    public fun floatToSizeInt(size: Float): Int

    public fun roundSizeLong(size: Long): Long

    public fun longToSizeFloat(size: Long): Float

    public fun clampSizeLong(size: Long): Long

    public fun intToSizeFloat(size: Int): Float

    public fun longToSizeInt(size: Long): Int

    public fun floatToSizeLong(size: Float): Long

}
