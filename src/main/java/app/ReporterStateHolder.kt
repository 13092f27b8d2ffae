/*
 * Holds reporter state and exposes it as a read-only StateFlow. From construction it follows the
 * registry's reporter stream in the injected scope and stores the active reporter's session id.
 * register adds an endpoint's calls to that state, then converts each call with callInfoOf and
 * passes it to the recorder.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Inject

public class ReporterStateHolder @Inject constructor(
    private val scope: AppScope,
    private val reporterSource: CallRecorder
) {
    private val _state = MutableStateFlow(ReporterState.initial())

    public val state: StateFlow<ReporterState> = _state.asStateFlow()

    init {
        // keeps the session id of the current reporter in the state, 0 when there is none
        ReporterRegistry.reporters.onEach { reporter ->
            val sessionId = (reporter as? Reporter.Active)?.session?.id
            _state.update {
                it.copy(sessionId ?: 0L)
            }
        }.launchIn(scope)
    }

    public fun register(url: String, calls: List<CallEntry>) {
        // The map plus replaces any calls already stored under the same url instead of merging
        // them.
        _state.update {
            it.copy(
                endpoints = it.endpoints + (url to calls)
            )
        }

        // The state is updated first, so collectors can see the endpoint before its calls reach
        // the recorder.
        calls.map { call ->
            callInfoOf(
                url,
                call.name,
                call.firstValue,
                call.secondValue,
                call.thirdValue
            )
        }.forEach { callInfo ->
            reporterSource.record(callInfo)
        }
    }
}
