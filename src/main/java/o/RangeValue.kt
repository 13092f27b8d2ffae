/*
 * Pairs start and end limits (1.0 and 1500.0 by default) with an optional value. transform builds
 * a spec from the frame source and that value, and returns it bounded by the limits.
 */
package o

class RangeValue<T>(
    val firstLimit: Float = 1.0f,
    val secondLimit: Float = 1500.0f,
    val value: T? = null
) : Transformer<T> {

    override fun <V : Frame> transform(input: FrameSource<T, V>): SpeedAlert<V> =
        toSpec(input)

    fun <V : Frame> toSpec(source: FrameSource<T, V>): SpecResult<V> =
        SpecResult(
            start = firstLimit,
            end = secondLimit,
            spec = SpecBuilder.build(source, value)
        )

    override fun equals(other: Any?): Boolean =
        other is RangeValue<*> && other.firstLimit == firstLimit && other.secondLimit == secondLimit && other.value == value

    /**
     * Mixes the value, firstLimit and secondLimit with factor 31, the same three fields equals
     * compares.
     */
    override fun hashCode(): Int =
        ((value?.hashCode() ?: 0) * 31 + firstLimit.hashCode()) * 31 + secondLimit.hashCode()
}
