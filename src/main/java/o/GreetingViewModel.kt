package o

import com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragmentParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GreetingViewModel @Injectable constructor(
    /**
     * A repository provides data to our view model.
     *
     * @see GreetingRepository
     */
    private val repository: GreetingRepository,

    /**
     * A module mapper transforms POJOs into domain models.
     */
    private val moduleMapper: ModuleMapper,

    /**
     * [Analytics] tracks navigation events.
     */
    private val analytics: Analytics,

    /**
     * [PositionReporter] receives the positions passed to [onPosition].
     */
    private val positionReporter: PositionReporter,
) : BaseViewModel<FirstClassCelebrationFragmentParameter>(),
    Refreshable,
    PositionListener {

    /**
     * Holds the current greeting outcome; starts as [Outcome.Idle].
     */
    private val _state = MutableStateFlow<Outcome<GreetingException, Throwable>>(Outcome.Idle)
    val state = _state.asStateFlow()

    /**
     * Fetches the greeting module and publishes its text to [state] when the fetch succeeded.
     */
    private suspend fun loadGreeting() {
        with(ComponentKey.GREETING.value()) {
            // A failed fetch publishes nothing, so state keeps its previous value, which is Idle
            // until a load succeeds.
            fetchGreeting(this)?.let {
                // The mapper's result must be a GreetingModule; any other type throws
                // ClassCastException here.
                _state.value =
                    Outcome.Ready((it as GreetingModule).payload().text())
            }
        }
    }


    /**
     * Fetches the module for [componentKey] from the repository and transforms it with the mapper.
     * Returns null when the fetch failed.
     */
    private suspend fun fetchGreeting(componentKey: String) =
        repository.fetch(componentKey).let {
            // Every fetch, refreshes included, is mapped with an INITIAL load request.
            when (it) {
                is FetchResult.Failure -> null
                is FetchResult.Success -> moduleMapper.toGreeting(
                    it.module(),
                    InitialLoadRequest(InitReason.INITIAL)
                )
            }
        }

    /**
     * Launches [loadGreeting] in the view model's scope.
     */
    override fun refresh() {
        // Each call starts an independent load; overlapping refreshes are not merged, so the last
        // to finish sets the state.
        viewModelScope.launch {
            loadGreeting()
        }
    }

    /**
     * Tracks navigation with the values of the fragment parameter, using the injected [Analytics].
     */
    fun trackNavigation() {
        // All three values come from the same fragment parameter.
        analytics.track(parameter().screenName(), parameter().eventName(), parameter().source())
    }

    /**
     * Forwards the reported position to the injected [PositionReporter].
     */
    override fun onPosition(position: InitReason) = positionReporter.report(position)
}
