/*
 * Repeatedly waits for a qualifying main-pass event, folds it into a ComponentActivityState, and
 * tests the event's first element against cancellable. The element is tested alone, or, when
 * EventFilter.cancelAll rejects the event, together with a holder chosen by the state's mode.
 * Accepted elements, and the later changes that pass the matching test, get cancelAll called on
 * them. Nothing returns from the loop, so it runs until the coroutine ends or a call throws.
 */
@file:JvmName("setHasDecor")

package o

suspend fun INotificationSideChannel(importance: getImportance, cancellable: OnBackPressedDispatcher.LifecycleOnBackPressedCancellable) {
    importance.INotificationSideChannel {
        val state =
            ComponentActivityState(INotificationSideChannelDefault())
        while (true) {
            val event = INotificationSideChannel()
            // The state absorbs every event before its mode is read below, so the holder always
            // reflects the latest event.
            state.cancel(event)
            // Assumes the event carries at least one element; only the first one is tested.
            val compat = event.cancel()[0]
            if (EventFilter.cancelAll(event)) {
                if (cancellable.values(compat.INotificationSideChannel())) {
                    compat.cancelAll()
                    // Changes given to this block get cancelAll only when cancellable.cancelAll
                    // accepts them.
                    INotificationSideChannel(compat.valueOf()) { change ->
                        if (cancellable.cancelAll(change.INotificationSideChannel())) {
                            change.cancelAll()
                        }
                    }
                }
            } else {
                // The state's current mode selects which holder the change is checked against.
                val holder =
                    when (state.INotificationSideChannel()) {
                        1 -> ActivityResultRegistryHolder.valueOf()
                        2 -> ActivityResultRegistryHolder.values()
                        else -> ActivityResultRegistryHolder.cancel()
                    }
                // Same flow as the branch above, but both the first test and the per-change test
                // also take the chosen holder.
                if (cancellable.values(compat.INotificationSideChannel(), holder)) {
                    compat.cancelAll()
                    INotificationSideChannel(compat.valueOf()) { change ->
                        if (cancellable.INotificationSideChannel(
                                change.INotificationSideChannel(),
                                holder
                            )
                        ) {
                            change.cancelAll()
                        }
                    }
                }
            }
        }
    }
}

// Waits for a main-pass event of a matching type whose changes all pass the checks.
private suspend fun setStatusBarBackground.INotificationSideChannel(): superDispatchKeyEvent {
    while (true) {
        val event = valueOf(JobIntentService.Main)
        if (from.values(event.INotificationSideChannel())) {
            val list = event.cancel()
            var result = true
            // Every element must pass both checks; the first failure discards the event and waits
            // again, while an empty list counts as a match.
            for (element in list) {
                val isMatched =
                    getNotificationChannel.cancel(
                        element.INotificationSideChannelStubProxy(),
                        getNotificationChannel.INotificationSideChannel.values()
                    ) &&
                        shouldDumpInternalState.INotificationSideChannel(
                            element
                        )
                if (!isMatched) {
                    result = false
                    break
                }
            }
            if (result) {
                return event
            }
        }
    }
}
