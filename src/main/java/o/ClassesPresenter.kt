/*
 * Presenter for a classes list that passes list operations to a ClassesRepository taken from an
 * InstanceProvider, and routes prompts, recommendation events and gating actions to navigation,
 * attachments and score helpers. The prompt flow ties a prompt source to the class count of a
 * second repository reference. start loads attachments in the background and then dispatches.
 * onViewShown loads the library source and, when a feature flag is on, reloads once if the first
 * class count result is a failure. Work runs in the presenter's own scope from PresenterScopes.
 */
package o

import com.calmevan.classes.list.digital.classes.ClassesParameters
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

public class ClassesPresenter @InjectConstructor public constructor(
    private val provider: InstanceProvider<ClassesRepository>,
    private val attachments: ClassAttachments,
    @JvmField public val dispatchers: ChallengeCards,
    private val score: CompletionScore,
    private val navigator: ClassGatingNavigator,
    private val propertiesHolder: PropertiesHolder,
    private val gate: ConnectionGate,
    promptSource: ClassesPromptSource
) : BasePresenter<ClassesParameters>(), ClassesView, LifecycleCallbacks {
    private val repository = provider.get()
    /**
     * Comes from a second provider.get() call. Only retry and the prompt flow's class count use
     * it; every other call goes to repository.
     */
    private val secondaryRepository = provider.get()

    // Re-emits the current prompt whenever the class count changes.
    private val manager: Flow<ClassesPrompt> = FlowOps.wrap(
        combine(
            promptSource.observePrompts(), OutcomeFlows.values(secondaryRepository.classCount())
        ) { prompt, _ -> prompt }
    )

    public fun submit(request: ClassesRequest) {
        repository.submit(request)
    }

    public override fun reload() {
        repository.reload()
    }

    public override fun loadMore() {
        repository.loadMore()
    }

    override fun reset() {
        repository.reset()
    }

    override fun filters(): Flow<FilterState> = repository.filters()

    public fun retry() {
        secondaryRepository.retry()
    }

    override fun applyQuery(query: String) {
        repository.applyQuery(query)
    }

    public fun clear() {
        repository.clear()
    }

    public override fun events(): Flow<ClassesEvent> = repository.events()

    public override fun summary(): Flow<ClassesSummary> = repository.summary()

    public fun prompts(): Flow<ClassesPrompt> = manager

    public override fun classCount(): Flow<Outcome<Int, LoadError>> = repository.classCount()

    public fun classesState(): StateFlow<ClassesState> = repository.classesState()

    override fun start() {
        loadAttachments()
        // Runs right after loadAll is launched, without waiting for it to finish.
        ClassAttachments.dispatch(
            arrayOf<Any?>(attachments, PresenterScopes.scopeOf(this)), -2099837970, 2099837970,
            System.identityHashCode(attachments)
        )
    }

    /**
     * Reads the holder and then clears it, so a later call sees only what current() returns after
     * clear().
     */
    public fun consumeFeaturedModuleProperties(): FeaturedModuleProperties {
        val module = propertiesHolder.current()
        propertiesHolder.clear()
        return module
    }

    public fun openGatingCard(state: ClassGatingCardState) {
        navigator.open(state, NavigationSource.Browse)
    }

    public fun onViewShown() {
        PresenterScopes.scopeOf(this).launch {
            attachments.loadSource(NavigationSource.OnDemandLibrary)
        }

        // The flag is checked on each call, so turning it on takes effect the next time the view
        // is shown.
        if (gate.isEnabled(FeatureFlags.classesFlag)) {
            // Reloads when the first class count result is a failure.
            PresenterScopes.scopeOf(this).launch {
                // firstOrNull collects only the first emission. A count flow that completes empty
                // gives null, which is not a Failure, so there is no reload. The reload goes to
                // repository, not secondaryRepository.
                if (classCount().firstOrNull() is Outcome.Failure) {
                    reload()
                }
            }
        }
    }

    public fun clearScore() {
        // Drops the items and hides the score.
        score.setItems(null)
        score.setVisible(false)
    }

    public fun onPromptChanged(prompt: ClassesPrompt) {
        // Only FindFirstClass and Paywall have an effect; every other prompt is ignored.
        when (prompt) {
            ClassesPrompt.FindFirstClass -> showFirstClassPrompt()
            ClassesPrompt.Paywall -> openPaywall()
            else -> Unit
        }
    }

    public fun onRecommendationsEvent(event: RecommendationsEvent) {
        when (event) {
            RecommendationsEvent.DAILY_RECOMMENDATIONS_BANNER_CLICK -> handleBannerClick()
            RecommendationsEvent.SET_PREFERENCES_BUTTON_CLICK -> attachments.onPreferencesClicked()
            RecommendationsEvent.SET_PREFERENCES_CLOSE -> handlePreferencesClose()
            else -> Unit
        }
    }

    private fun handleBannerClick() {
        PresenterScopes.scopeOf(this).launch {
            attachments.onBannerClicked()
        }
    }

    private fun openPaywall() {
        navigator.openPaywall(NavigationSource.OnDemandLibrary)
    }

    private fun loadAttachments() {
        // loadAll runs on the io dispatcher from the injected ChallengeCards.
        PresenterScopes.scopeOf(this).launch(dispatchers.io()) {
            attachments.loadAll()
        }
    }

    private fun handlePreferencesClose() {
        PresenterScopes.scopeOf(this).launch {
            attachments.onPreferencesClosed()
        }
    }

    private fun showFirstClassPrompt() {
        PresenterScopes.scopeOf(this).launch {
            // Waits 800 ms before dispatching. delay is cancellable, so if the scope is cancelled
            // during this wait, nothing is dispatched.
            delay(800L)
            ClassAttachments.dispatch(
                arrayOf<Any?>(attachments), 1321618372, -1321618371,
                System.identityHashCode(attachments)
            )
        }
    }
}
