/*
 * Holds one shared Callback<Float> instance as a process-wide default.
 */
package o

object FloatDefaults {
    val defaultCallback: Callback<Float> = Callback()
}
