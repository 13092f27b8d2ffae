package app

/**
 * Creates a one-dimensional [Vector1D] instance from the provided [x] param.
 */
inline fun currentIndex(x: Float): Vector1D {
    return Vector1D(x)
}

/**
 * Creates a two-dimensional [Vector2D] instance from the provided params.
 */
inline fun currentIndex(x: Float, y: Float): Vector2D {
    return Vector2D(x, y)
}

/**
 * Creates a three-dimensional [Vector3D] instance from the provided params.
 */
inline fun currentIndex(x: Float, y: Float, z: Float): Vector3D {
    return Vector3D(x, y, z)
}

/**
 * Creates a four-dimensional [Vector4D] instance from the provided params.
 */
inline fun currentIndex(x: Float, y: Float, z: Float, w: Float): Vector4D {
    return Vector4D(x, y, z, w)
}

inline fun <T : FloatVector> ensureCopy(unwrap: T): T {
    // The cast is unchecked, so newVector() is taken to return the caller's type T.
    @Suppress("UNCHECKED_CAST")
    return unwrap.newVector() as T
}

inline fun <T : FloatVector> copyElements(unwrap: T): T {
    val copy = ensureCopy(unwrap)
    var index = 0
    // The length comes from the copy, so unwrap must hold at least that many elements.
    val size = copy.size()
    while (index < size) {
        copy.set(index, unwrap.get(index))
        index++
    }
    return copy
}

inline fun <T : FloatVector> assignElements(unwrap: T, other: T) {
    var index = 0
    // This copies unwrap.size() elements, so other must be at least that long; an empty unwrap
    // copies nothing.
    val size = unwrap.size()
    while (index < size) {
        unwrap.set(index, other.get(index))
        index++
    }
}
