/*
 * Converts an Outcome into a getValueCount. A success value goes through getAvgPower.setIconSize
 * and a failure's throwable goes through getAvgPower.ProtoBufTypeBuilder. As a function object, it
 * is handed to a getAvgPower's setIconSize method by toValueCount in ResultZip.kt.
 */
package o

import app.Outcome

internal object ResultUnwrapper : (Any?) -> getValueCount<*> {
    private var predicateSeed = 1
    private var predicateState = 0

    fun unwrap(username: Outcome<*>): getValueCount<*> {
        val i = 2 % 2
        val i1 = predicateState + 123
        predicateSeed = i1 % 128
        val power: getAvgPower<*>
        if (i1 % 2 == 0) {
            val z = username is Outcome.Success<*>
            val i2 = 26 / 0
            if (z) {
                power = getAvgPower.setIconSize((username as Outcome.Success<*>).value)
                return power as getValueCount<*>
            }
        } else if (username is Outcome.Success<*>) {
            power = getAvgPower.setIconSize((username as Outcome.Success<*>).value)
            return power as getValueCount<*>
        }
        // Any Outcome that is neither Success nor Failure ends in NoWhenBranchMatchedException, as
        // an exhaustive when would.
        if (username !is Outcome.Failure) {
            throw NoWhenBranchMatchedException()
        }
        val i2 = predicateSeed + 125
        predicateState = i2 % 128
        val i3 = i2 % 2
        power = getAvgPower.ProtoBufTypeBuilder(username.throwable)
        return power as getValueCount<*>
    }

    /**
     * Casts its argument to Outcome<*> before unwrapping, so a non-Outcome argument throws
     * ClassCastException.
     */
    override fun invoke(o1: Any?): getValueCount<*> {
        val i = 2 % 2
        val i1 = predicateSeed + 51
        predicateState = i1 % 128
        val i2 = i1 % 2
        val count = unwrap(o1 as Outcome<*>)
        if (i2 != 0) {
            val i3 = 53 / 0
        }
        val i3 = predicateState + 51
        predicateSeed = i3 % 128
        val i4 = i3 % 2
        return count
    }

    /**
     * On first load, resets predicateSeed to 1 and then steps it from predicateState.
     */
    init {
        predicateSeed = 1
        val i = predicateState + 41
        predicateSeed = i % 128
        val i1 = i % 2
    }
}
