/*
 * Forwards a Boolean to the controller's suspending unseen-value update and returns that call's
 * result unchanged.
 */
package o

// Adapts the controller's updateStriveScoreUnseenValue(Boolean) to a suspend call.
internal class StriveScoreUpdateRef(private val receiver: Any) {
    public companion object {
        // Counters that only steer the parity check below.
        private var stateCounter: Int = 0
        private var seedCounter: Int = 1
    }
    suspend operator fun invoke(o1: Boolean): Any? {
        val i = 2 % 2
        val i1 = seedCounter + 67
        stateCounter = i1 % 128
        val i2 = i1 % 2
        val result = updateUnseenValue(o1)
        val i3 = seedCounter + 9
        stateCounter = i3 % 128
        val i4 = i3 % 2
        return result
    }

    /**
     * receiver must be a StriveScoreController, or the cast below raises ClassCastException before
     * any update runs.
     */
    suspend fun updateUnseenValue(z: Boolean): Any? {
        val i = 2 % 2
        val i1 = seedCounter + 67
        stateCounter = i1 % 128
        val i2 = i1 % 2
        val controller = receiver as StriveScoreController
        val result = StriveScoreController.suspendUpdateStriveScoreUnseenValue(controller, z)
        // This class never writes seedCounter, so i1 is always 68 and i2 is zero, and this branch
        // does not throw.
        if (i2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }
}
