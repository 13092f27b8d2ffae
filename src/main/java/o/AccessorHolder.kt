/*
 * Keeps one shared NativeImageTestsAccessors instance, created on first access.
 */
package o

object AccessorHolder {
    val accessors = NativeImageTestsAccessors()
}
