package com.calmevan.evvotra.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import shared.CompanionDeviceCommand

/**
 * Waits for the first consumer with a positive value whose device has [companionId], then emits a
 * cancel-all command for that device.
 */
internal class CancelAllLambda(
    private val manager: EvvoTraManager,
    private val companionId: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until a non-null consumer passes both filters; first() then stops collecting,
        // and throws NoSuchElementException if the flow completes unmatched.
        val idFilteredConsumer = manager.consumerFlow()
            .filterNotNull()
            .let { PositiveCountFlow(it) }
            .let { IdFilterFlow(it, companionId) }
            .first()
        manager.notificationFlow().emit(
            CompanionDeviceCommand.CancelAll(idFilteredConsumer.INotificationSideChannel())
        )
    }
}
