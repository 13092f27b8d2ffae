/*
 * Connects three preference rows to a shared preferences view model in both directions. Taps on
 * the bound views call the store's click handlers, and the store's update flows are collected into
 * abstract update methods that subclasses implement. bindViews sets the listeners first, then
 * starts collection in the given owner's scope.
 */
package app

import android.view.View
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate

abstract class PreferencesFragmentDelegate(producer: InstanceProvider<PreferencesViewModel>) : BaseViewDelegate() {
    /**
     * Fetched once at construction and shared with subclasses.
     */
    protected val store: PreferencesViewModel = producer.get()
    private val enabled: Boolean = true
    private val blockExplicit: View by viewBinder().bind(R.id.preferences_block_explicit, View::class)
    private val blockPrenatal: View by viewBinder().bind(R.id.preferences_prenatal, View::class)
    private val striveScoreEnabled: View by viewBinder().bind(R.id.preferences_strive_score, View::class)

    abstract fun updateActivityFeedPrivacy(value: String)

    abstract fun updatePrenatal(value: Boolean)

    abstract fun updateStriveScorePrivacy(value: Boolean)

    abstract fun updateBlockExplicit(value: Boolean)

    abstract fun updateCombinedState(first: Boolean, second: Boolean)

    open fun refresh() {}

    /**
     * Returns the constant true unless a subclass overrides it.
     */
    open fun isEnabled(): Boolean = enabled

    // Forwards every store update to the matching handler for the lifetime of the owner's scope.
    private fun observeStore(value: ScopeOwner) {
        this.store.blockExplicitUpdates().onEach(this::updateBlockExplicit).launchIn(ScopeOwners.scopeOf(value))
        this.store.prenatalUpdates().onEach(this::updatePrenatal).launchIn(ScopeOwners.scopeOf(value))
        // Combine emits only after both flows have emitted at least once, then on every change of
        // either, pairing the latest values: first true, then second false gives
        // updateCombinedState(true, false).
        store.combinedFirstUpdates().combine(store.combinedSecondUpdates()) { first, second -> first to second }.onEach { updateCombinedState(it.first, it.second) }.launchIn(ScopeOwners.scopeOf(value))
        store.striveScorePrivacyUpdates().onEach(this::updateStriveScorePrivacy).launchIn(ScopeOwners.scopeOf(value))
        this.store.activityFeedPrivacyUpdates().onEach(this::updateActivityFeedPrivacy).launchIn(ScopeOwners.scopeOf(value))
    }

    /**
     * The views are resolved through the binder delegates at this point.
     */
    override fun bindViews(target: BindingContext, result: ScopeOwner) {
        this.blockExplicit.setOnClickListener { store.onBlockExplicitClicked() }
        this.blockPrenatal.setOnClickListener { store.onBlockPrenatalClicked() }
        this.striveScoreEnabled.setOnClickListener { store.onStriveScoreClicked() }
        observeStore(result)
    }
}
