/*
 * Runs each stored action, in insertion order, whenever the popup event source emits OPENED, and
 * ignores every other event. The init block launches this subscription at construction, in the
 * scope AppScopes returns for the provided owner.
 */
package o

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BrazePopupHandler @Injected constructor(
    events: BrazePopupEventSource,
    contextProvider: ContextProvider,
    provider: InstanceProvider<ScopeOwner>
) {
    // Starts out holding a single no-op action.
    private val pendingActions = mutableListOf<() -> Unit>({})

    fun addAction(action: () -> Unit) {
        pendingActions.add(action)
    }

    private fun onBrazePopupEvent(event: BrazePopupEvent) {
        when (event) {
            BrazePopupEvent.OPENED -> pendingActions.forEach {
                it.invoke()
            }
            else -> {
            }
        }
    }

    fun removeAction(action: () -> Unit) {
        // Removes only the first equal entry, so an action added twice still runs once per OPENED.
        pendingActions.remove(action)
    }

    fun clearActions() {
        // Also drops the no-op entry the list starts with.
        pendingActions.clear()
    }

    init {
        events.popupEvents().onEach(::onBrazePopupEvent)
            .flowOn(contextProvider.dispatcher()).launchIn(AppScopes.scopeFor(provider.get()))
    }
}
