/*
 * Provides vector conversion that tolerates null for a converter of unknown type, plus factories
 * that build tween, spring and repeatable specs with default arguments.
 */
package o

/**
 * Converts [value] to a vector with this converter, or returns null when [value] is null.
 */
@Suppress("UNCHECKED_CAST")
fun VectorConverter<*, *>.toVectorOrNull(
    value: Any?
): ValueVector? {
    // The unchecked cast lets the star-projected converter take an Any? value.
    return convertOrNull(this as VectorConverter<Any?, ValueVector>, value)
}

private fun <T, V : ValueVector> convertOrNull(converter: VectorConverter<T, V>, value: T?): V? {
    return when (value) {
        null -> null
        else -> converter.toVector(value)
    }
}

/**
 * The defaults of 300, 0 and standardEasing go straight to TweenSpec in that order.
 */
fun <T> tweenSpec(
    duration: Int = 300,
    delay: Int = 0,
    easingX: Easing = standardEasing
): TweenSpec<T> {
    return TweenSpec(duration, delay, easingX)
}

fun <T> springSpec(
    stiffness: Float = 1f,
    visibilityThreshold: Float = 1500f,
    initialVelocity: T? = null
): SpringSpec<T> {
    return SpringSpec(stiffness, visibilityThreshold, initialVelocity)
}

fun <T> repeatableSpec(
    frames: FrameBasedSpec<T>,
    iterations: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0)
) = RepeatableSpec(frames, iterations, initialStartOffset)
