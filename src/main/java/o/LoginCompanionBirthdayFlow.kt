/*
 * Exposes an untyped upstream flow as a Flow<Boolean> by collecting it through
 * LoginCompanionBirthdayCollector, which reports for each value whether the User has a birthday.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginCompanionBirthdayFlow(
    private val flow: Flow<Any>,
) : Flow<Boolean> {

    companion object {
        private var counterCancel = 1
        private var counterValueOf = 0
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until the upstream completes, emitting each mapped Boolean as it arrives.
        flow.collect(
            LoginCompanionBirthdayCollector(collector)
        )
        counterValueOf = counterCancel + 23 and 127
        if (counterValueOf % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        counterCancel = counterValueOf + 49 and 127
        counterCancel % 2
    }
}
