/*
 * Keeps a tagger in step with the user session and two conditions. Construction launches two
 * collections in the application scope on the provided context: one pushes the user id, the other
 * enables or disables the tagger from a personalization flag paired with an instructed signal.
 * Small Flow wrappers map states to booleans, drop false values and AND a pair.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AlvaRia @InjectConstructor constructor(
    private val scope: ApplicationScope,
    private val flowContexts: FlowContextProvider,
    private val userState: UserSession,
    instructionStore: InstructionStore,
    private val tagger: Tagger,
    preferenceStore: PreferenceStore
) {
    private val personalizationEnabled = preferenceStore.enabledFlow()

    // Emits only once the instruction state has become Instructed
    private val instructedStateFlow = TrueOnlyFlow(InstructedFlow(instructionStore.stateFlow()))

    /**
     * Both collections start as soon as the object is built and then run independently in scope.
     */
    init {
        observeUser()
        observeCombined()
    }

    private fun observeUser() {
        userState.userFlow()
            .onEach { user ->
                tagger.setUserId(user?.id ?: "")
            }
            .flowOn(flowContexts.context())
            .launchIn(scope)
    }

    private fun observeCombined() {
        // Each pair holds the preference flag first and the instructed signal second.
        BothTrueFlow(FlowPairs.combine(personalizationEnabled, instructedStateFlow))
            .onEach { active ->
                if (active) {
                    tagger.enable()
                } else {
                    tagger.disable()
                }
            }
            .flowOn(flowContexts.context())
            .launchIn(scope)
    }

    /**
     * Maps each state to true only when it equals Instructed, so every other state becomes false.
     */
    private class InstructedFlow(private val source: Flow<InstructionState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FlagCollector(collector))
        }
    }

    private class FlagCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<InstructionState> {
        override suspend fun emit(value: InstructionState) {
            collector.emit(value == InstructionState.Instructed)
        }
    }

    // Drops false values
    private class TrueOnlyFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(TrueOnlyCollector(collector))
        }
    }

    private class TrueOnlyCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Because false is dropped, a later state other than Instructed sends nothing onward,
            // so this flow never reports a return to false.
            if (!value) return
            collector.emit(value)
        }
    }

    private class BothTrueFlow(private val source: Flow<Pair<Boolean, Boolean>>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(BothTrueCollector(collector))
        }
    }

    private class BothTrueCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            // Active only when both are true, so (true, false) gives false and disables the
            // tagger.
            collector.emit(value.first && value.second)
        }
    }
}
