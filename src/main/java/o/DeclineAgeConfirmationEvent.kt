/*
 * Builds an analytics event for declining age confirmation. The event records the error count, a
 * list of NOT_ELIGIBLE codes and the new-user flag, and getName supplies the fixed event name.
 * Both the constructor and getName read and rewrite the companion's mod-128 counters, which all
 * instances share.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder

class DeclineAgeConfirmationEvent(errorCount: Int, isNewUser: Boolean) :
    PropertyHolder() {
    override fun getName(): String {
            val i = 2 % 2
            var counter = cycleB
            val step = counter + 105
            cycleA = step % 128
            if (step % 2 == 0) {
                val quotient = 24 / 0
            }
            counter += 63
            cycleA = counter % 128
            val parity = counter % 2
            return "Tapped Decline Age Confirmation"
        }

    companion object {
        private var cycleA = 1
        private var cycleB: Int = 0
    }

    init {
        putProperty("Number of Errors", errorCount)
        val errors: MutableList<Int> = ArrayList(errorCount)
        val i = 2 % 2
        var index = 0
        // How far the index moves follows the parity of cycleB + 69: with cycleB at 0, step is 69,
        // which is odd, so one code is added and the index rises by 1.
        while (index < errorCount) {
            val step = cycleB + 69
            cycleA = step % 128
            if (step % 2 == 0) {
                errors.add(EligibilityReason.NOT_ELIGIBLE.code())
                index += 30
            } else {
                errors.add(EligibilityReason.NOT_ELIGIBLE.code())
                index++
            }
            val next = cycleA + 49
            cycleB = next % 128
            val parity = next % 2
        }
        putProperty("Errors Received", errors)
        putProperty("Is New User", isNewUser)
        val last = cycleA + 9
        cycleB = last % 128
        if (last % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }
}
