package o

/**
 * Does nothing while [TargetChecker.isReady] holds for [target]; otherwise proceeds.
 *
 * @property target [CallbackTarget] that is checked before proceeding.
 */
class PendingCallbackRunner(
    private val target: CallbackTarget
) : BaseCallback() {

    override fun run() {
        // A ready target returns early, so proceed() runs only when the check fails.
        if (TargetChecker.isReady(target)) {
            return
        }

        proceed()
    }
}
