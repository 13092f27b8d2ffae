/*
 * Builds a StateFlow of ScheduleUiState by combining four source flows and mapping the combined
 * snapshots through PairingFlow on the provider's context. The result is shared in the scope
 * ScopeProvider returns for scopeOwner. All six lateinit dependencies must be assigned before
 * uiState runs, or the first access throws UninitializedPropertyAccessException.
 */
package o

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn

class ScheduleUiStateHolder {
    private lateinit var scopeOwner: ScopeOwner
    private lateinit var flowSource: FlowSource
    private lateinit var scheduleSource: ScheduleSource
    private lateinit var settingsSource: SettingsSource
    private lateinit var challengeSource: ChallengeSource
    private lateinit var dispatcherProvider: DispatcherProvider

    companion object {
        private var counterG = 1
        private var counterH = 0
        /**
         * counterG starts at 1, so the candidate is 64, which is even. counterH becomes 64 and the
         * throw is skipped.
         */
        init {
            val counterCandidate = counterG + 63
            val counterMod = counterCandidate % 128
            counterH = counterMod
            if (counterCandidate % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Each call builds a new upstream chain and a new StateFlow. It starts from ScheduleUiState()
     * and, under Lazily, subscribes upstream on the first collector and keeps running while the
     * scope lives.
     */
    fun uiState(): StateFlow<ScheduleUiState> {
        val zero = 2 % 2
        return ScheduleCombiner.combine(
            flowSource.flow(),
            settingsSource.settingsFlow(),
            scheduleSource.repository().flow(),
            challengeSource.flow()
        )
            .let {
                // flowOn moves the combine and PairingFlowCollector's mapping, reflective decoding
                // included, onto this context, leaving downstream collectors on their own.
                PairingFlow(it).flowOn(dispatcherProvider.context())
            }
            .let {
                ScheduleCombiner.stateIn(
                    it,
                    ScopeProvider.scopeOf(scopeOwner),
                    ScheduleUiState(),
                    SharingStarted.Lazily
                ).apply {
                    val next = counterH + 5
                    counterG = next % 128
                }
            }
    }
}
