/*
 * Zero-argument callback that pauses the builder's controller, which is looked up again on each
 * invoke.
 */
package o

internal class BuilderPauseAction(
    private val builder: Builder,
) : Function0<Unit> {
    override fun invoke() {
        Builder.controllerOf(builder).pause()
    }
}
