/*
 * Zero-argument callback that resumes the builder's controller, which is looked up again on each
 * invoke.
 */
package o

internal class BuilderResumeAction(
    private val builder: Builder,
) : Function0<Unit> {
    override fun invoke() {
        Builder.controllerOf(builder).resume()
    }
}
