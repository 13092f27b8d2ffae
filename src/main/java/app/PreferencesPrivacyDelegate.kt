/*
 * Binds three preference rows to a privacy settings view model: a click on each row is forwarded
 * to the view model. Five of the view model's flows are passed to abstract update hooks, which
 * subclasses implement to render the state. mResources sets this up by first attaching the click
 * listeners and then starting collection in LifecycleScopes.content of the lifecycle host it is
 * given.
 */
package app

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider as ValueProvider
import o.BaseViewDelegate

abstract class PreferencesPrivacyDelegate(
    settingsProvider: ValueProvider<PrivacySettingsViewModel>
) : BaseViewDelegate() {

    open val enabled: Boolean = true
    /**
     * Fetched once from the provider when the delegate is constructed, so every flow and click
     * handler here uses the same view model instance.
     */
    protected val settings: PrivacySettingsViewModel = settingsProvider.get()
    private val blockExplicit: View by rootHolder().bindView(R.id.preferences_block_explicit, View::class)
    private val blockPrenatal: View by rootHolder().bindView(R.id.preferences_prenatal, View::class)
    private val striveScoreEnabled: View by rootHolder().bindView(R.id.preferences_strive_score, View::class)

    override fun mResources(screen: Screen, frame: LifecycleHost) {
        blockExplicit.setOnClickListener { v -> handleBlockExplicitClick(v) }
        blockPrenatal.setOnClickListener { v -> handlePrenatalClick(v) }
        striveScoreEnabled.setOnClickListener { v -> handleStriveScoreClick(v) }
        observeSettings(frame)
    }

    private fun observeSettings(frame: LifecycleHost) {
        settings.blockExplicitEnabled()
            .onEach(this::updateBlockExplicit)
            .launchIn(LifecycleScopes.content(frame))

        // The prenatal state is handed out by the view model's static dispatcher.
        (PrivacySettingsViewModel.dispatch(
            arrayOf<Any?>(settings), -1180968796, 1180968797, System.identityHashCode(settings)
        ) as StateFlow<Boolean>)
            .onEach(this::updatePrenatal)
            .launchIn(LifecycleScopes.content(frame))

        // Emits a pair whenever either flow changes, but only after both have emitted at least
        // once, so each update gets both current values together.
        settings.activityFeedSearchEnabled()
            .combine(settings.activityFeedImagePublic()) { b1, b2 -> b1 to b2 }
            .onEach { (a, b) -> updateCombinedPrivacy(a, b) }
            .launchIn(LifecycleScopes.content(frame))

        settings.striveScorePrivacy()
            .onEach(this::updateStriveScorePrivacy)
            .launchIn(LifecycleScopes.content(frame))

        settings.activityFeedPrivacy()
            .onEach(this::updateActivityFeedPrivacy)
            .launchIn(LifecycleScopes.content(frame))
    }

    private fun handleBlockExplicitClick(v: View) {
        settings.onBlockExplicitClicked()
    }

    private fun handlePrenatalClick(v: View) {
        settings.onPrenatalClicked()
    }

    private fun handleStriveScoreClick(v: View) {
        settings.onStriveScoreClicked()
    }

    open fun reset() {
    }

    abstract fun updateBlockExplicit(enabled: Boolean)
    abstract fun updatePrenatal(enabled: Boolean)
    abstract fun updateCombinedPrivacy(isActivityFeedSearchEnabled: Boolean, isActivityFeedImagePublic: Boolean)
    abstract fun updateStriveScorePrivacy(enabled: Boolean)
    /**
     * Unlike the other hooks, this one receives the feed privacy level as a string rather than a
     * boolean.
     */
    abstract fun updateActivityFeedPrivacy(activityFeedPrivacy: String)
}
