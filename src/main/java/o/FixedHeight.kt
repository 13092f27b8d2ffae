/*
 * reset calls the injected Intensity's valueOf and discards its result.
 */
package o

internal class FixedHeight @InjectableConstructor constructor(private val intensity: Intensity) {

    fun reset() {
        intensity.valueOf()
    }
}
