/*
 * Looks up a payload for a challenge and, when one exists, processes and then consumes it in a
 * coroutine on the application scope, using the given dispatcher.
 */
package app

import android.content.Context
import kotlinx.coroutines.launch
import common.ApplicationCoroutineScope as ApplicationScope

internal class PayloadLauncher @InjectConstructor constructor(
    private val scope: ApplicationScope,
    private val getPlatform: DispatcherProvider,
    private val transducer: PayloadProvider
) {
    fun start(context: Context, challengeId: Int) {
        // If there is no payload, no coroutine is started.
        transducer.get(context, challengeId)?.let {
            scope.launch(getPlatform.dispatcher()) {
                PayloadProcessor.process(context, it) { newData ->
                    ModeSetter.set(newData, Mode.BLANK)
                }
                PayloadConsumer().consume(context, it)
            }
        }
    }
}
