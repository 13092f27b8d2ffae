/*
 * One shared scoped float value, defaulting to 1.0f, returned on every call.
 */
package o

private val cachedFloats: ScopedValue<Float> = scopedValueOf { 1.0f }
fun floats(): ScopedValue<Float> = cachedFloats
