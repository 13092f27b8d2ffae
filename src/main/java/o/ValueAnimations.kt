package o

val firstFlow = ReadonlyStateFlow<FloatValue>(frameCount = 120, interpolator = defaultInterpolator)
/**
 * Same curve as thirdFlow, but over 150 frames instead of 120.
 */
val secondFlow = ReadonlyStateFlow<FloatValue>(frameCount = 150, interpolator = CubicInterpolator(0.4f, 0f, 0.6f, 1f))
val thirdFlow = ReadonlyStateFlow<FloatValue>(frameCount = 120, interpolator = CubicInterpolator(0.4f, 0f, 0.6f, 1f))

// Uses the spec of the newer state, else the one of the previous state; with neither, jumps straight to the target.
suspend fun AnimatedState<FloatValue, *>.updateRide(
    target: FloatValue,
    resetCacheOnSeek: AnimationTrigger?,
    updateOnTick: AnimationTrigger?
) {
    // When both triggers are present, updateOnTick wins and resetCacheOnSeek is ignored.
    val ride = when {
        updateOnTick != null -> StripedWeakSafeReadWriteLock.nextStateSpec(updateOnTick)
        resetCacheOnSeek != null -> StripedWeakSafeReadWriteLock.previousStateSpec(resetCacheOnSeek)
        else -> null
    }
    if (ride != null) {
        animateTo(target, ride)
    } else {
        jumpTo(target)
    }
}
