package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits, for each upstream subscription, whether it is a hardware subscription. */
class HardwareFlow(private val between: Flow<Subscription>) : Flow<Boolean> {
    /**
     * Each collect re-collects the upstream flow and emits one Boolean per subscription, in order;
     * an empty upstream emits nothing.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        between.collect(HardwareSubscriptionCollector<Subscription>(collector))
    }
}
