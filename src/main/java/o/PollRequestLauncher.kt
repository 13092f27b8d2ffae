/*
 * Watches a stored flag as a Flow and, when startCollecting is called, launches a coroutine in the
 * application scope that sets that same flag.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PollRequestLauncher @InjectConstructor constructor(
    private val strategy: FlagStore,
    private val scope: ApplicationScope,
    private val contextSource: CoroutineContextProvider
) {
    /**
     * Built once at construction and observing the same key that startCollecting sets, so
     * collectors can see the change.
     */
    val flow: Flow<Boolean> =
        this.strategy.observeFlag(FlagKeys.InstructorNotesTooltip as FlagKey)

    fun startCollecting() {
        (this.scope as CoroutineScope).launch(this.contextSource.context() as CoroutineContext) {
            strategy.setFlag(FlagKeys.InstructorNotesTooltip as FlagKey)
        }
    }
}
