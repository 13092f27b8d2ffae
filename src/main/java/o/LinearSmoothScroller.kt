/*
 * Extension and factory functions that create ValueState instances. Each one passes a converter, a
 * value, a velocity vector, two timestamps and an active flag to the ValueState constructor. The
 * copy functions default every argument to the receiver's current field, so callers override only
 * what changes. The factories default both times to Long.MIN_VALUE and active to false.
 */
@file:JvmName("LinearSmoothScroller")

package o

fun <T, V : ValueVector> ValueState<T, V>.copyState(
    newValue: T = this.currentValue(),
    velocity: V = VectorFactory.copy(this.velocityVector()),
    lastTime: Long = this.lastTime(),
    finishTime: Long = this.finishTime(),
    active: Boolean = this.isActive()
): ValueState<T, V> {
    val converter: ValueConverter<T, V> = this.converter()
    return ValueState(converter, newValue, velocity, lastTime, finishTime, active)
}

fun ValueState<Float, FloatVector>.copyFloatState(
    newValue: Float = this.currentValue(),
    velocity: Float = this.velocityVector().value(),
    lastTime: Long = this.lastTime(),
    finishTime: Long = this.finishTime(),
    active: Boolean = this.isActive()
): ValueState<Float, FloatVector> {
    val converter: ValueConverter<Float, FloatVector> = this.converter()
    val vector = VectorFactory.vectorOf(velocity)
    return ValueState(converter, newValue, vector, lastTime, finishTime, active)
}

fun floatState(
    initialValue: Float,
    initialVelocity: Float = 0.0F,
    lastTime: Long = Long.MIN_VALUE,
    finishTime: Long = Long.MIN_VALUE,
    active: Boolean = false
): ValueState<Float, FloatVector> {
    val converter = Group.floatConverter(Float.Companion)
    val vector = VectorFactory.vectorOf(initialVelocity)
    return ValueState(converter, initialValue, vector, lastTime, finishTime, active)
}

fun <T, V : ValueVector> createState(
    converter: ValueConverter<T, V>,
    initialValue: T,
    initialVelocity: T,
    lastTime: Long = Long.MIN_VALUE,
    finishTime: Long = Long.MIN_VALUE,
    active: Boolean = false
): ValueState<T, V> {
    // initialVelocity has the value type T, and the converter's toVector function turns it into
    // the vector type V that ValueState stores.
    val vector = converter.toVector().invoke(initialVelocity)
    return ValueState(converter, initialValue, vector, lastTime, finishTime, active)
}

// Converts the value to a vector and resets that vector before returning it.
fun <T, V : ValueVector> createEmptyVector(converter: ValueConverter<T, V>, value: T): V {
    val vector = converter.toVector().invoke(value)
    vector.reset()
    return vector
}
