/*
 * Provides cached animation vectors of one to four dimensions, filled with positive or negative
 * infinity, and a helper that builds a Float spring spec. Each getter returns the same instance on
 * every call.
 */
package o

/**
 * Created once when the file loads; callers receive these very objects, so writing into one
 * changes it for every caller.
 */
private val posInf1D: AnimationVector1D = animationVector(Float.POSITIVE_INFINITY)
private val posInf2D: AnimationVector2D = animationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
private val posInf3D: AnimationVector3D = animationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
private val posInf4D: AnimationVector4D = animationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
private val negInf1D: AnimationVector1D = animationVector(Float.NEGATIVE_INFINITY)
private val negInf2D: AnimationVector2D = animationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
private val negInf3D: AnimationVector3D = animationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
private val negInf4D: AnimationVector4D = animationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

/**
 * Pairs the damping ratio with the Float converter; for example, spring(0.5f) yields a spec whose
 * threshold is 0.01f.
 */
fun spring(dampingRatio: Float, visibilityThreshold: Float = 0.01f): SpringSpec<Float, AnimationVector1D> {
    return SpringSpec(dampingRatio, Float.vectorConverter, visibilityThreshold)
}

/**
 * Returns the positive-infinity 4D vector, the same object any other caller gets.
 */
fun getDefaultSpringVector4D(): AnimationVector4D {
    return posInf4D
}

fun getPositiveInfinity3D(): AnimationVector3D {
    return posInf3D
}

fun getPositiveInfinity2D(): AnimationVector2D {
    return posInf2D
}

fun getPositiveInfinity1D(): AnimationVector1D {
    return posInf1D
}

fun getNegativeInfinity4D(): AnimationVector4D {
    return negInf4D
}

fun getNegativeInfinity3D(): AnimationVector3D {
    return negInf3D
}

fun getNegativeInfinity2D(): AnimationVector2D {
    return negInf2D
}

fun getNegativeInfinity1D(): AnimationVector1D {
    return negInf1D
}
