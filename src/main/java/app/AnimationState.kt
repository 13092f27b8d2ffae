/*
 * Holds an animation's current value and velocity along with its frame timing and running flag.
 * setValue writes into the holder that value reads from. Velocity is stored as a vector and
 * converted back to T through the converter on every read.
 */
package app

class AnimationState<T, V : VectorValue> internal constructor(
    @PublishedApi
    internal val converter: VectorConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : ReadableValue<T> {

    private val delegate: WritableValue<T> = ValueHolders.mutableValueOf(initialValue)

    override val value: T
        get() = delegate.value

    val velocity: T
        get() = converter.vectorToValue().invoke(velocityVector)

    /**
     * When no initial velocity is given, the vector is derived from the initial value through the
     * converter.
     */
    var velocityVector: V =
        (initialVelocityVector?.let { VectorCopies.copy(it) }
            ?: VectorConversions.vectorFrom(converter, initialValue)) as V

    fun setValue(value: T) {
        delegate.update(value)
    }

    override fun toString(): String {
        return "AnimationState(value=$value, velocity=$velocity, isRunning=$isRunning, " +
            "lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
    }
}
