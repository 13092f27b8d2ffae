/*
 * Forwards each string a flow emits, with a channel description, to an injected Canceller.
 * subscribe stores the channel and starts collecting in the holder's coroutine scope, so
 * forwarding runs until that scope is cancelled.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelSubscriber @Injected constructor(private val canceller: Canceller) {
    /**
     * By default, start is a string resource id, end is a view id resource, and extra is null.
     */
    data class Channel(
        @JvmField val name: String,
        @JvmField val label: String? = null,
        @JvmField val start: Int = R.string.modal_try_again_button,
        val end: Int = R.id.onboarding_error_toast,
        val extra: Int? = null
    ) {
        override fun toString(): String =
            "INotificationSideChannel(valueOf=" + name + ", INotificationSideChannel=" + label +
                ", cancel=" + start + ", values=" + end + ", cancelAll=" + extra + ")"
    }

    interface Canceller {
        fun cancel(id: String, channel: Channel)
    }

    private var lastChannel: Channel? = null

    fun subscribe(
        channel: Channel,
        flow: Flow<String>,
        scope: ScopeHolder
    ) {
        lastChannel = channel
        flow.onEach {
            canceller.cancel(it, channel)
        }
            .launchIn(scope.asCoroutineScope())
    }
}
