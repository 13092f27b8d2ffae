/*
 * Exposes the repository's purchase data and loading and error messages to a screen, and drives
 * purchase syncing. sync records an event and stops unless the repository reports a subscription.
 * Otherwise it launches on the provided dispatcher, runs the sync use case, then hands the user
 * key to the purchase handler or reports the error. Product changes and clearing go to the
 * repository.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FlowViewModel @Injected constructor(
    private val repository: PurchaseRepository,
    private val userIdProvider: UserIdProvider,
    private val purchaseHandler: PurchaseHandler,
    private val dispatchers: DispatcherProvider,
    private val syncUseCase: SyncUseCase,
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsTracker,
) : BaseViewModel(), Clearable, ProductChangeListener<ProductType> {

    val purchaseDetails: Flow<Map<ProductType, ProductState>> = repository.productDetails()

    /**
     * Only sync writes this; observers get the read-only isLoading view.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val messages: SharedFlow<String> = errorReporter.messages()

    fun sync() {
        analytics.trackEvent(SyncEvent())
        // The analytics event is recorded even when this returns early and no sync runs.
        if (!isSubscribed()) return
        ViewModelScopes.scopeOf(this).launch(dispatchers.dispatcher()) {
            // Stays true from before the sync call until its result has been handled.
            _isLoading.value = true
            val result = syncUseCase.sync(userIdOf())
            when (result) {
                is SyncResult.Success -> purchaseHandler.handle(userIdOf())
                is SyncResult.Failure -> errorReporter.report(result.error())
            }
            _isLoading.value = false
        }
    }

    fun cancel() {
        analytics.trackEvent(ScreenEvent(ScreenEvent.Kind.RESET_PASSWORD))
        purchaseHandler.dismiss()
    }

    fun isSubscribed(): Boolean = repository.isSubscribed()

    override fun onProductChanged(change: Pair<ProductType, String>) {
        repository.onProductChanged(change)
    }

    override fun clear() {
        analytics.trackEvent(PurchaseScreenClosed())
        // The user id provider is passed to unsubscribe wrapped in a one-item list.
        repository.unsubscribe(listOf(userIdProvider))
    }

    // Key built from the repository and the provider's current user id
    private fun userIdOf(): String = PurchaseKeys.keyFor(repository, userIdProvider.userId())
}
