/*
 * Builds AnimationProgress values: a copy of an existing progress with chosen fields replaced, a
 * Float progress from plain numbers, and a new vector instance from a converted target value.
 */
package o

/**
 * Each omitted parameter falls back to the matching field of state, so callers pass only what
 * changes; the converter always comes from state.
 */
fun <T, V : ValueVector> copyProgress(
    state: AnimationProgress<T, V>,
    value: T = state.value,
    velocityVector: V = copyVector(state.velocityVector),
    durationNanos: Long = state.durationNanos,
    finishedTimeNanos: Long = state.finishedTimeNanos,
    isRunning: Boolean = state.isRunning
): AnimationProgress<T, V> {
    return AnimationProgress(
        state.converter,
        value,
        velocityVector,
        durationNanos,
        finishedTimeNanos,
        isRunning
    )
}

/**
 * Both times default to Long.MIN_VALUE, the marker RunningAnimation keeps for an animation that
 * has not finished.
 */
fun floatProgress(
    value: Float,
    velocityVector: Float = 0f,
    duration: Long = Long.MIN_VALUE,
    finishedTime: Long = Long.MIN_VALUE,
    isRunning: Boolean = false
): AnimationProgress<Float, FloatVector> {
    return AnimationProgress(
        Float.vectorConverter,
        value,
        floatVectorOf(velocityVector),
        duration,
        finishedTime,
        isRunning
    )
}

/**
 * Converts [targetValue] to a vector and returns a new vector instance of the same kind.
 */
fun <T, V : ValueVector> newVector(
    converter: VectorConverter<T, V>,
    targetValue: T
): V {
    return newVectorInstance(converter.toVector(targetValue))
}
