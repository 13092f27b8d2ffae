/*
 * Zero-argument callback that cancels the held activity type on the builder's controller, which is
 * fetched on each call.
 */
package o

internal class BuilderCancelAction(
    private val builder: Builder,
    private val `object`: ActivityType,
) : Function0<Unit> {
    override fun invoke() {
        `object`.let {
            Builder.controllerOf(builder).cancel(it)
        }
    }
}
