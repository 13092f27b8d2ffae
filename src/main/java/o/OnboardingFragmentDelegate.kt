/*
 * Binds the onboarding data source to a non-scrolling recycler view. Each emitted state goes to
 * the Epoxy controller and also updates the readiness flag and a pending restart action.
 * Navigation events go to the navigator. onCanAttach has nothing to run until a content-less error
 * state has arrived.
 */
package o

import javax.inject.Provider as ValueProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.RecyclerViewCleanup

class OnboardingFragmentDelegate @Injectable constructor(
    dataSource: ValueProvider<OnboardingDataSource>,
    private val onNoRequestScreen: OnboardingNavigator
) : BaseFragmentDelegate() {

    private val onboardingDataSource = dataSource.get()
    private var onNoRequestScreenTransition: (() -> Unit)? = null
    private var hasContent: Boolean = true
    private val recycler: RecyclerView by getRootHolder().bindView(R.id.onboarding_recycler_view, RecyclerView::class)
    /**
     * The controller is built with this delegate, and its callbacks call onOnboardingDataSource()
     * on it.
     */
    private val onboardingController = OnboardingEpoxyController(this)

    fun isReady() = hasContent

    fun onOnboardingDataSource() = onboardingDataSource

    fun onNoRequestScreen() = onNoRequestScreen

    override fun onViewsBound(view: BoundViews, savedInstanceState: ViewLifecycle) {
        recycler.layoutManager = NonScrollingLayoutManager(recycler.context)
        recycler.adapter = onboardingController.adapter
        // Without an item animator, swapping one screen model for the next is not animated.
        recycler.itemAnimator = null
        onboardingDataSource.states()
            .onEach {
                onboardingController.setData(it)
                val transition = it
                // Loading and Searching give false. Selection and Error use their own
                // hasContent(), and every other state gives true. For example, a Selection whose
                // hasContent() is false makes isReady() false.
                hasContent = !(transition is OnboardingState.Loading || transition is OnboardingState.Searching) && ((transition as? OnboardingState.Selection)?.hasContent() ?: (transition as? OnboardingState.Error)?.hasContent() ?: true)
                // An error state without content leaves an action to run on the next attach.
                onNoRequestScreenTransition = (transition as? OnboardingState.Error)?.let {
                    // Non-error states and errors with content store null, which clears any
                    // earlier action.
                    if (!it.hasContent()) {
                        { onOnboardingDataSource().restart() }
                    } else null
                }
            }
            .launchIn(ViewLifecycles.scopeOf(savedInstanceState))
        onboardingDataSource.navigationEvents()
            .onEach { onNoRequestScreen().navigate(it.destination()) }
            .launchIn(ViewLifecycles.scopeOf(savedInstanceState))
    }

    fun onCanAttach() {
        // The action is not cleared after it runs, so each call repeats restart() until a later
        // state replaces it.
        onNoRequestScreenTransition?.invoke()
    }

    override fun onDetach() {
        RecyclerViewCleanup.release(recycler)
    }

    fun close() {
        onboardingDataSource.close()
    }
}
