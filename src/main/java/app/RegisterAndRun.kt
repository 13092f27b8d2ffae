package app

import android.content.Context
import androidx.glance.session.IdleEventBroadcastReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Registers an [IdleEventBroadcastReceiver] with the provided [context] and
 * runs the [block].
 *
 * Once the [block] completes or is canceled
 * the created [IdleEventBroadcastReceiver] will be unregistered from the same [context].
 */
public suspend fun <T> registerAndRun(
    context: Context,
    onIdle: suspend () -> Unit,
    block: suspend () -> T,
): T = coroutineScope {
    // onIdle is launched inside this coroutineScope, so the call does not return until every
    // launched handler finishes.
    val receiver = IdleEventBroadcastReceiver { launch { onIdle() } }
    context.registerReceiver(receiver, IdleEventBroadcastReceiver.accessgetALLcp.ajj_())
    // Registration sits outside the try, so unregister runs only after registration succeeded.
    try {
        receiver.findIgnoreUnknownProperties(context)
        block()
    } finally {
        context.unregisterReceiver(receiver)
    }
}
