/*
 * Fans popup events out to registered callbacks. Collection of the event flow starts at
 * construction, and each OPENED event runs every callback in list order. Other event types are
 * ignored.
 */
package o

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class PopupEventHolder @Inject constructor(
    eventHolder: isFactoryMethod,
    dispatcherProvider: asArraySerializer,
    dataHolderProvider: ThrottlingProducer<resetDefaultRequestConfig>,
) {

    // Starts with a no-op callback.
    private val callbacks = mutableListOf<() -> Unit>({})

    init {
        // flowOn covers the onEach above it, so callbacks run on the dispatcher from
        // dispatcherProvider.cancel. Collection runs in the scope built from the producer's value.
        eventHolder.cancel()
            .onEach(::onBrazePopupEvent)
            .flowOn(dispatcherProvider.cancel())
            .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(dataHolderProvider.get()))
    }

    private fun onBrazePopupEvent(popupEventType: _findPropertyFields) {
        when (popupEventType) {
            _findPropertyFields.OPENED -> callbacks.forEach { it() }
            else -> {}
        }
    }

    fun addCallback(callback: () -> Unit) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: () -> Unit) {
        // Removes only the first equal entry, so a callback added twice needs two removals.
        callbacks.remove(callback)
    }

    fun clearCallbacks() = callbacks.clear()
}
