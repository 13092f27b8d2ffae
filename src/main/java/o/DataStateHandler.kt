/*
 * Wraps a DataSource and republishes its states as a read-only StateFlow that starts at Idle.
 * observe launches the source's load in the caller's scope and copies each state the source emits
 * into the local flow. doOnDataStateResult answers from the current state when it already holds
 * data; otherwise it launches a coroutine that waits on the flow through awaitResult. refresh
 * cancels the stored job and launches a source refresh; reset and reportError pass straight to the
 * source.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DataStateHandler @InjectConstructor constructor(
    private val source: DataSource
) {

    private val mutableState =
        MutableStateFlow<DataState<DataSource.Data, Throwable>>(
            DataState.Idle
        )
    val state: StateFlow<DataState<DataSource.Data, Throwable>> = mutableState.asStateFlow()

    /**
     * Holds the latest load or refresh coroutine so refresh has something to cancel.
     */
    private var job: Job? = null

    /**
     * Only the load coroutine is stored in job; the state-mirroring collector is not, so it runs
     * until the scope itself is cancelled.
     */
    fun observe(isPaging: Boolean, scope: CoroutineScope, requestWait: Boolean) {
        job = scope.launch {
            source.load(this, requestWait, isPaging)
        }
        // Mirrors every state the source emits into this handler's state
        source.dataStates().onEach {
            mutableState.value = it
        }.launchIn(scope)
    }

    private fun suspendAndDoOnDataStateResult(
        onResult : (data: DataSource.Data) -> Unit,
        onError : (error: Throwable) -> Unit,
        scope : CoroutineScope
    ) {
        DebugLog.log("MembershipParentDataStateHandler.suspendAndDoOnDataStateResult")
        scope.launch {
            // Only Success and Error results reach a callback; any other result ends the coroutine
            // with neither called.
            awaitResult(mutableState).let {
                if (it is DataResult.Success) {
                    DebugLog.log("MembershipParentDataStateHandler.suspendAndDoOnDataStateResult : success")
                    onResult(it.data)
                }
                else if (it is DataResult.Error) {
                    DebugLog.log("MembershipParentDataStateHandler.suspendAndDoOnDataStateResult : error")
                    onError(it.error)
                }
            }
        }
    }

    fun doOnDataStateResult(
        onResult : (data: DataSource.Data) -> Unit,
        onError : (error: Throwable) -> Unit,
        scope : CoroutineScope
    ) {
        DebugLog.log("MembershipParentDataStateHandler.doOnDataStateResult")
        // When extractData finds data in the current state, onResult runs synchronously and no
        // coroutine is launched.
        state.value.extractData()?.let {
            DebugLog.log("MembershipParentDataStateHandler.doOnDataStateResult : using cache")
            onResult(it)
            return
        }
        suspendAndDoOnDataStateResult(onResult, onError, scope)
    }

    fun refresh(scope: CoroutineScope) {
        // The previous job is cancelled before the new one is stored, so job is left pointing only
        // at the refresh.
        job?.cancel()
        job = scope.launch {
            source.refresh()
        }
    }

    fun reset() {
        source.reset()
    }

    fun reportError(error: Throwable) {
        source.reportError(error)
    }

}
