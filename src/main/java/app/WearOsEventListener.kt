/*
 * Turns Wear OS messages into play and pause requests. If Wear OS is supported, construction
 * registers a listener with the MessageClient; each message is logged and passed to handleMessage,
 * which emits a RequestEvent on a coroutine in the application scope for collectors of events.
 */
package app

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.WearOsSupport
import timber.log.Timber

class WearOsEventListener @Inject constructor(
    private val storage: MessageClient,
    private val wearOs: WearOsSupport,
    private val scope: ApplicationScope,
    private val contextProvider: DispatcherProvider,
) {
    // Logs every received message and forwards it to handleMessage.
    private val listener = MessageClient.OnMessageReceivedListener { messageEvent ->
        Timber.d(
            "MessageClient.OnMessageReceivedListener() called with: messageEvent = [$messageEvent]",
        )
        handleMessage(messageEvent)
    }

    /**
     * No replay or buffer, so events emitted with no collector are dropped, and emit suspends
     * until current collectors take each one.
     */
    private val _events = MutableSharedFlow<RequestEvent>()
    val events: SharedFlow<RequestEvent> = _events.asSharedFlow()

    init {
        // Without support the listener is never added, so events never emits.
        if (!wearOs.isSupported()) {
            Timber.tag("CWOEL").i("CallistoWearOsEventListener: Wear OS not supported!")
        } else {
            storage.addListener(listener)
        }
    }

    sealed class RequestEvent {
        object Play : RequestEvent()
        object Pause : RequestEvent()
    }

    private fun handleMessage(event: MessageEvent) {
        scope.launch(context = contextProvider.context()) {
            // Any other path emits nothing.
            when (event.path) {
                "/play_request_message" -> _events.emit(RequestEvent.Play)
                "/pause_request_message" -> _events.emit(RequestEvent.Pause)
                else -> {}
            }
        }
    }

    companion object
}
