/*
 * Runs a caller's block behind a check and logs, rather than propagates, ordinary exceptions
 * thrown inside it. guard is the public entry point and passes the block to runSafely.
 */
package o

import timber.log.Timber

object MethodBuilder {
    private var counterA = 1
    private var counterB = 0

    @JvmStatic
    fun guard(function: () -> Unit) {
        val read = counterB + 57
        counterA = read % 128
        val intOrNull = read % 2
        runSafely(function)
        if (intOrNull == 0) throw NullPointerException()
        val read2 = counterB + 63
        counterA = read2 % 128
        if (read2 % 2 == 0) throw NullPointerException()
    }

    // Runs the block only when the check passes and logs any exception instead of rethrowing it.
    private fun runSafely(block: () -> Unit) {
        val read = counterB + 97
        counterA = read % 128
        try {
            if (read % 2 == 0) {
                LeaveCircuitsWorkoutFragmentDelegateExternalSyntheticLambda1.accessgetALLcp()
                throw NullPointerException()
            }
            // When this check returns false, the block is skipped with nothing logged; an
            // exception thrown by the check itself is caught and logged below.
            if (LeaveCircuitsWorkoutFragmentDelegateExternalSyntheticLambda1.accessgetALLcp()) {
                block.invoke()
                counterA = (counterB + 25) % 128
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, so an Error thrown by the block still
            // propagates out to guard's caller.
            Timber.Forest.e(e)
        }
        val read2 = counterB + 37
        counterA = read2 % 128
        if (read2 % 2 == 0) throw NullPointerException()
    }
}
