/*
 * Decides whether the class-details music tooltip should show, using a stored seen flag for one
 * key. The tooltip shows while the flag is unset, and markShown sets the flag.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

public class MusicTooltipStateImpl @Inject constructor(
    private val tooltipSeenStore: TooltipSeenStore<TooltipKey>,
    private val appScope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider,
) : MusicTooltipState {
    // The tooltip is shown as long as it has not been marked as seen.
    override suspend fun shouldShow(): Boolean {
        return !tooltipSeenStore.hasSeen(TooltipKeys.ClassDetailsMusicTooltip)
    }

    override fun observeShouldShow(): Flow<Boolean> {
        return tooltipSeenStore.observeSeen(TooltipKeys.ClassDetailsMusicTooltip).map { !it }
    }

    override fun markShown() {
        // The write is launched on the app scope, so markShown returns before the flag is stored,
        // and shouldShow may still return true until the write finishes.
        appScope.launch(dispatchers.context()) {
            tooltipSeenStore.markSeen(TooltipKeys.ClassDetailsMusicTooltip)
        }
    }

}
