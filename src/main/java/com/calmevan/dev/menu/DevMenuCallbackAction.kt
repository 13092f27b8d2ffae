package com.calmevan.dev.menu

import kotlinx.coroutines.CoroutineScope

// Coroutine block that calls the fragment's strategy
class DevMenuCallbackAction(private val fragment: DevMenuFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored; the handler is fetched fresh on every invocation.
        fragment.callbackHandler().notificationSideChannel()
    }
}
