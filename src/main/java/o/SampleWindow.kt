/*
 * Acts as a SampleSource that reports its fixed window size and offset, which default to 300 and
 * 0. It forwards every interpolation and extrapolation call to a SampleCallback. That callback
 * wraps a SampleAdapter built from the same window size, offset and provider, so these values must
 * match between what is reported and what is computed.
 */
package o

class SampleWindow<V : Sample>(
    private val windowSize: Int = 300,
    private val offset: Int = 0,
    @JvmField val provider: SampleProvider = SampleDefaults.provider()
) : SampleSource<V> {

    private val callback = SampleCallback(
        SampleAdapter(windowSize = windowSize, offset = offset, provider = provider)
    )

    override fun windowSize(): Int = windowSize
    override fun offset(): Int = offset
    override fun interpolate(timestamp: Long, lower: V, upper: V, window: V): V =
        callback.interpolate(timestamp, lower, upper, window)
    override fun extrapolate(timestamp: Long, lower: V, upper: V, window: V): V =
        callback.extrapolate(timestamp, lower, upper, window)
}
