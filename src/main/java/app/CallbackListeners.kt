package app

/**
 * Computes [FloatAnimation.durationOf] for [start], [end] and [progress] and passes it on to
 * [FloatAnimation.valueAfter].
 */
fun scaleValue(
    between: FloatAnimation,
    start: Float,
    end: Float,
    progress: Float
): Float = between.valueAfter(between.durationOf(start, end, progress), start, end, progress)

/** Delegate to [FloatAnimation.toVectorized] */
fun callbackBinder(
    absVolume: FloatAnimation,
    animationSpec: MotionVectorConverter<*, *>,
): VectorizedTransition<*> = absVolume.toVectorized(animationSpec)

/** Wraps [rating] in a [FloatVectorizedAnimation] */
fun <V : MotionVector> extraCallback(
    rating: FloatAnimation,
    doubleArray: MotionVectorConverter<*, V>
): FloatVectorizedAnimation<V> = FloatVectorizedAnimation(rating)
