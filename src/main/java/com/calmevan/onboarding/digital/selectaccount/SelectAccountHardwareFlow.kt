/*
 * Turns a flow of nullable subscriptions into a boolean flow that is true for each hardware
 * subscription.
 */
package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectAccountHardwareFlow(
    private val flow: Flow<Subscription?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts the source again, and a null subscription emits false.
        flow.collect(SelectAccountHardwareFlowCollector(collector))
    }
}
