package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

/** Forwards whether each received subscription is a hardware subscription. */
class SelectAccountHardwareFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Subscription?> {
    override suspend fun emit(value: Subscription?) {
        // A null subscription yields false, because an is-check never matches null.
        collector.emit(value is Subscription.Hardware)
    }
}
