/*
 * Keeps UserIdStore in step with two sources by launching two flow collections on the app scope
 * while the instance is constructed. One collection writes each repository user's id into the
 * store, or an empty string for a null user. The other combines a looked-up boolean StateFlow with
 * the instruction stream, reduces each pair with AND, and either clears or reloads the stored ID.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserIdStoreUpdater @InjectConstructor constructor(
    private val scope: AppCoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    instructionSource: InstructionSource,
    private val userIdStore: UserIdStore,
    lookup: StateFlowLookup
) {
    // Obtained through a static lookup keyed by the lookup object and its identity hash.
    @Suppress("UNCHECKED_CAST")
    private val stateFlow = StateFlowLookup.stateFlowOf(
        arrayOf<Any>(lookup),
        -1083322051,
        1083322052,
        Class.forName("java.lang.System")
            .getMethod("identityHashCode", Any::class.java)
            .invoke(null, lookup) as Int
    ) as StateFlow<Boolean>

    /**
     * Emits true for each Instructed state and nothing for any other state, so it contributes no
     * value until an Instructed state arrives.
     */
    private val trueOnlyFlow = TrueOnlyFlow(
        source = InstructedFlow(
            source = instructionSource.instructionFlow()
        )
    )

    /**
     * Both collections start inside the constructor, so the scope, dispatcher and stores must
     * already be usable when this object is injected.
     */
    init {
        observeUserId()
        collectPairs()
    }

    private fun observeUserId() {
        userRepository
            .users()
            .onEach { user ->
                userIdStore.setId(user?.id.orEmpty())
            }
            .flowOn(context = dispatcherProvider.context() as CoroutineContext)
            .launchIn(scope = scope as CoroutineScope)
    }

    private fun collectPairs() {
        PairAndFlow(
            source = FlowCombiner
                .combine(
                    stateFlow,
                    trueOnlyFlow
                )
        )
            .onEach { pairAnd ->
                if (pairAnd) {
                    userIdStore.clearId()
                    return@onEach
                }

                userIdStore.loadId()
            }
            .flowOn(context = dispatcherProvider.context() as CoroutineContext)
            .launchIn(scope = scope as CoroutineScope)
    }
}
