/*
 * Another no-argument function object, and invoking it has no effect.
 */
package o

internal object NoOpCallback : () -> Unit {

    override fun invoke() {
    }
}
