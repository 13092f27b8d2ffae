package o

/**
 * A weight entered by the user and whether it counts as set (a positive weight); the
 * ResourceFileSystem text helpers return updated copies.
 */
data class WeightValue(val weight: Double, val isSet: Boolean) {
    fun withWeight(weight: Double, isSet: Boolean): WeightValue = copy(weight = weight, isSet = isSet)
}
