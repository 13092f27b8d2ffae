package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Presenter that exposes the loading state, the results and the error messages
 * of the current session to the UI layer.
 */
class SyncPresenter @InjectConstructor constructor(
    private val repository: Repository,
    private val session: Session,
    private val router: Router,
    dispatchers: DispatcherProvider,
    appContext: UseCase,
    private val messenger: Messenger,
    private val analytics: Analytics,
) : BasePresenter(),
    CancelListener,
    EntryListener<Channel> {

    override fun onEntry(pair: Pair<Channel, String>) {
        repository.putEntry(pair)
    }

    /**
     * Resolves the token for the current session.
     *
     * @return the token built from the repository and the session id
     */
    private fun resolveToken() = SessionKeys.tokenFor(repository, session.sessionId())

    override fun onCancel() {
        analytics.trackEvent(SyncStartedEvent())
        repository.cancel(listOf(session))
    }

    val results = repository.observeResults()
    private val loadingState = MutableStateFlow(false)
    private val dispatchers = dispatchers
    private val appContext = appContext

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    val errors: SharedFlow<String> = messenger.messages()

    /**
     * Tracks the request and, when enabled, runs the use case for the session token,
     * navigating on success and reporting the exception on failure.
     */
    fun refresh() {
        analytics.trackEvent(SyncRequestEvent())
        // Analytics is recorded on every call, but the use case only launches when the repository
        // reports availability, so a disabled presenter never changes the loading state.
        if (isEnabled()) coroutineScopeOf(this).launch(dispatchers.context()) {
            // Set before the use case runs so the loading flow stays true for the whole call.
            loadingState.value = true

            // The token is resolved here and again for navigation, so both calls read the session
            // id at that moment.
            when (val result = appContext.execute(resolveToken())) {
                is Outcome.Success -> {
                    router.navigate(resolveToken())
                }
                is Outcome.Failure -> messenger.report(result.exception)
            }

            // Cleared after either outcome, so a reported failure also ends the loading state.
            loadingState.value = false
        }
    }

    /**
     * Tracks the reset-password screen event and closes the [router].
     */
    fun trackReset() {
        analytics.trackEvent(
            ScreenEvent(ScreenEvent.Screen.RESET_PASSWORD)
        )
        router.close()
    }

    fun isEnabled() = repository.isAvailable()
}
