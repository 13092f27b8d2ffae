package o

/**
 * Mutable state of an animation while it runs. The value and the running flag are kept in
 * observable state holders; cancelling stops the animation and notifies [onCancel].
 */
class RunningAnimation<T, V : ValueVector>(
    initialValue: T,
    private val converter: VectorConverter<T, V>,
    initialVelocityVector: V,
    lastFrameTimeNanos: Long,
    private val targetValue: T,
    val startTimeNanos: Long,
    isRunning: Boolean,
    private val onCancel: () -> Unit
) {
    var value: T by valueStateOf(initialValue)

    var velocityVector: V = copyVector(initialVelocityVector)

    var lastFrameTimeNanos: Long = lastFrameTimeNanos

    // Long.MIN_VALUE until the animation has finished
    var finishedTimeNanos: Long = Long.MIN_VALUE

    var isRunning: Boolean by valueStateOf(isRunning)

    /**
     * Converted from velocityVector on every read, so it follows later changes to that vector.
     */
    val velocity: T
        get() = converter.fromVector(velocityVector)

    /**
     * isRunning is cleared before onCancel runs, so the callback sees the animation as stopped.
     */
    fun cancelAnimation() {
        isRunning = false
        onCancel()
    }
}
