/*
 * Ties a FeaturedLoadTime timer on controller to the lifecycle of owner. The constructor registers
 * the instance as an observer, logFeaturedLoadTime starts the timer, setFeaturedLoadTime stops it
 * with an enabled flag, and onStop cancels it. The other lifecycle callbacks forward to the
 * matching AnimationInformation handlers. Every method also updates the shared companion counters
 * and may throw depending on their parity, so outcomes depend on the order of calls across all
 * instances.
 */
package o

class AnnotatedMethodMap @Injectable constructor(
    private val controller: LoadTimeTracker,
    private val owner: LifecycleHost
) : AbstractMessageBuilderParent {

    companion object {
        // Shared counters updated on each call; some values make a call throw.
        private var seedA = 0
        private var seedB = 1
    }

    init {
        // Registering here means each instance gets the owner's lifecycle callbacks once it is
        // built; controller is already set, since constructor properties are initialized first.
        owner.lifecycle.addObserver(this)
    }

    override fun onStop(owner: LifecycleHost) {
        val first = seedB + 49
        seedA = first % 128
        if (first % 2 != 0) {
            // The timer is cancelled in both branches, before the odd-sum branch throws, so a
            // throwing onStop still leaves it cancelled.
            clearFeaturedLoadTime()
            throw NullPointerException()
        }
        clearFeaturedLoadTime()
        seedA = (seedB + 103) % 128
    }

    fun logFeaturedLoadTime() {
        val next = seedA + 81
        seedB = next % 128
        if (next % 2 == 0) {
            // The timer starts in both branches, and the even-sum branch throws only after
            // starting it.
            controller.start("FeaturedLoadTime")
            throw NullPointerException()
        }
        controller.start("FeaturedLoadTime")
    }

    fun setFeaturedLoadTime(enabled: Boolean) {
        val next = seedB + 17
        seedA = next % 128
        // Odd sums call the stop overload without the timer name, and even sums pass it
        // explicitly; with seedB at its initial 1, 1 + 17 = 18 is even, so the named form runs.
        if (next % 2 != 0) {
            controller.stop(enabled = enabled)
        } else {
            controller.stop("FeaturedLoadTime", enabled)
        }
    }

    private fun clearFeaturedLoadTime() {
        seedA = (seedB + 69) % 128
        // Cancellation comes before the parity check, so the divide-by-zero exception can only
        // follow an already cancelled timer.
        controller.cancel("FeaturedLoadTime")
        val next = seedA + 29
        seedB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onStart(owner: LifecycleHost) {
        val first = seedA + 13
        seedB = first % 128
        val var2 = first % 2
        // Parity is taken before forwarding, but the exception is thrown only after
        // AnimationInformation.onStart has run.
        AnimationInformation.onStart(this, owner)
        if (var2 == 0) {
            throw NullPointerException()
        }

        seedA = (seedB + 47) % 128
    }

    override fun onResume(owner: LifecycleHost) {
        val first = seedB + 119
        seedA = first % 128
        val parity = first % 2
        AnimationInformation.onResume(this, owner)
        if (parity != 0) {
            throw NullPointerException()
        }

        val second = seedB + 37
        seedA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPause(owner: LifecycleHost) {
        val first = seedB + 59
        seedA = first % 128
        val parity = first % 2
        AnimationInformation.onPause(this, owner)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }

        seedA = (seedB + 31) % 128
    }

    override fun onDestroy(owner: LifecycleHost) {
        seedA = (seedB + 103) % 128
        AnimationInformation.onDestroy(this, owner)
        val next = seedA + 117
        seedB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With both counters at their initial values, first is 69, so onCreate forwards and passes the
     * first check; second is then 69 + 73 = 142, which is even, so the call returns normally.
     */
    override fun onCreate(owner: LifecycleHost) {
        val first = seedA + 69
        seedB = first % 128
        val var7 = first % 2
        AnimationInformation.onCreate(this, owner)
        if (var7 == 0) {
            throw ArithmeticException("/ by zero")
        }

        val second = seedB + 73
        seedA = second % 128

        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }
}
