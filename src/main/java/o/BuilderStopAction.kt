/*
 * Zero-argument callback that stops the builder's controller, which is looked up again on each
 * invoke.
 */
package o

internal class BuilderStopAction(
    private val `object`: Builder,
) : Function0<Unit> {
    override fun invoke() {
        Builder.controllerOf(`object`).stop()
    }
}
