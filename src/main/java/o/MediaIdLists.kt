package o

fun newPrepare(value: Float): SingleFloatVector = SingleFloatVector(value)

@Suppress("UNCHECKED_CAST")
fun <T : FloatVector> newInstance(vector: T): T {
    return vector.createEmpty()!! as T
}

/** Returns a new vector of the same kind holding the values of [vector]. */
fun <T : FloatVector> unwrap(vector: T): T {
    val copy = newInstance(vector)
    // The length comes from the new empty vector, not from the source.
    val size = copy.size()
    for (i in 0 until size) {
        copy.set(i, vector.get(i))
    }
    return copy
}

/** Copies every value of [source] into [target]. */
fun <T : FloatVector> copyOf(target: T, source: T) {
    // Only the target's length is copied, so source needs at least that many values.
    val size = target.size()
    for (i in 0 until size) {
        target.set(i, source.get(i))
    }
}
