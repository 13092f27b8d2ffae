/*
 * Holds two extension helpers: one divides a timeline length by one million, and one builds a
 * TargetMotion.
 */
package o

/**
 * Returns the length divided by 1,000,000.
 */
fun Timeline<*, *>.toMillis() = length() / 1_000_000L

fun <T, V : ValueVector> MotionSpec<T>.createCallback(
        callback: ValueConverter<T, V>,
        age: T,
        gender: T,
        isEnabled: T
): TargetMotion<T, V> {
    return TargetMotion(this, callback, age, gender,
            callback.toVectorFunction().invoke(isEnabled))
}
