/*
 * A view model that binds a tab state store and a scope listener to its own coroutine scope when
 * created. It forwards tab events to the store on that scope and exposes the store's state along
 * with a feature flag that is read once at construction.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class EnabledFallback @InjectConstructor constructor(
    private val neighbours: TabDataSource,
    private val kotlinType: ScopedTask,
    private val companion: TabStateStore,
    listener: ScopeListener,
    connection: FeatureFlagChecker
) : BaseViewModel() {

    private val stateFlow = companion.state()

    private val isEnabled = connection.isEnabled(FeatureFlags.getHoneycrispApple() as FeatureFlag)

    init {
        companion.attach(ViewModelScopes.scopeOf(this))
        listener.attach(ViewModelScopes.scopeOf(this))
    }

    fun runTask() {
        kotlinType.runIn(ViewModelScopes.scopeOf(this))
    }

    fun logRefreshAfterErrorCardClick() {
        Timber.tag("papaya").d("metricsTab:refreshTilesAfterUserClickedErrorCard")
    }

    fun onEvent(eventName: TabEvent) {
        // Launched on the view model scope, so any pending handling is cancelled when the view
        // model is cleared.
        ViewModelScopes.scopeOf(this).launch {
            companion.handle(eventName)
        }
    }

    fun onPurchaseDetails() = this.onEvent(TabEvent.PurchaseDetails)

    fun isEnabledState() = isEnabled

    fun stateFlowValue() = stateFlow
}
