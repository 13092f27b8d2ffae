/*
 * Function value that, when invoked, stops the owner's tracker.
 */
package o

internal class ReleaseCancelAction(
    private val owner: ReleaseTarget
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    fun handle() {
        owner.tracker.stop()
    }
}
