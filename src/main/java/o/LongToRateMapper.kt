/*
 * Converts a packed value to working space, then copies its four channels in order into a Float4.
 */
package o

internal object LongToRateMapper : (PackedValue) -> Float4 {
    override operator fun invoke(value: PackedValue): Float4 =
        value.convert(Layer.workingSpace()).run {
            Float4(channel1, channel2, channel3, channel4)
        }
}
