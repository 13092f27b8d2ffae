package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [collector] whether each received subscription is a hardware subscription. */
class HardwareSubscriptionCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Subscription> {
    override suspend fun emit(value: Subscription) {
        // Only Subscription.Hardware and its subtypes give true; every other subscription gives
        // false.
        collector.emit(value is Subscription.Hardware)
    }
}
