/*
 * Holds the mutable state of one animated value: the current value, a velocity vector, the
 * last-frame and finished timestamps, and a running flag. The converter turns the stored vector
 * back into a T whenever the velocity is read. Both timestamps default to Long.MIN_VALUE until
 * set. Each setter overwrites its field directly, with no checks between fields.
 */
package app

class AnimationStateHolder<T, V : MotionVector>(
    private val converter: VectorConverter<T, V>,
    value: T,
    velocityVector: V? = null,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeFrameNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false
) : ValueHolder<T> {
    /**
     * The value lives in a separate holder, so currentValue and updateValue read and write through
     * it.
     */
    private val holder: MutableValueHolder<T> = mutableValueHolderOf(value)
    // Starts from a copy of the given velocity, or from a zero vector derived from the value
    private var vector: V = velocityVector?.let { copyVector(it) } ?: zeroVectorFrom(converter, value)
    private var lastFrameTimeNanos: Long = lastFrameTimeNanos
    private var finishedTimeNanos: Long = finishedTimeFrameNanos
    private var isRunning: Boolean = isRunning

    fun getConverter(): VectorConverter<T, V> {
        return converter
    }

    override fun currentValue(): T {
        return holder.currentValue()
    }

    fun updateValue(value: T) {
        holder.setCurrentValue(value)
    }

    fun velocityVector(): V {
        return vector
    }

    /**
     * Stores the given vector as is, unlike the constructor, which copies its argument.
     */
    fun setVelocityVector(v: V) {
        vector = v
    }

    fun lastFrameTime(): Long {
        return lastFrameTimeNanos
    }

    fun setLastFrameTime(lastFrameTime: Long) {
        lastFrameTimeNanos = lastFrameTime
    }

    fun finishedTime(): Long {
        return finishedTimeNanos
    }

    fun setFinishedTime(finishedTimeFrameNanos: Long) {
        finishedTimeNanos = finishedTimeFrameNanos
    }

    fun running(): Boolean {
        return isRunning
    }

    fun setRunning(v: Boolean) {
        isRunning = v
    }

    /**
     * Converts on every call, so the result always reflects the current vector.
     */
    fun velocity(): T {
        return converter.fromVector().invoke(vector)
    }

    /**
     * Shows the velocity converted to T rather than the raw vector.
     */
    override fun toString(): String {
        return "AnimationState(value=${currentValue()}, velocity=${velocity()}, isRunning=$isRunning, " +
                "lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
    }
}
