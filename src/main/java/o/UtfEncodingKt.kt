package o

// Fixed-size set of float components addressed by index.
sealed class UtfEncodingKt {

    /**
     * Get and set address components by index, with size giving the count.
     */
    abstract val size: Int

    abstract fun get(
        index: Int
    ): Float

    abstract fun set(
        index: Int,
        value: Float
    )

    abstract fun reset()

    abstract fun newInstance(): UtfEncodingKt
}
