/*
 * Connects an onboarding presenter to a horizontal recycler that cannot be scrolled, for the
 * lifetime of the fragment's view. Each emitted state goes to the Epoxy controller, and then it
 * sets an enabled flag and an optional pending action, which are read through isEnabled and
 * runPending. Each event is mapped to its target and sent to the sink. Both flows are collected in
 * the view lifecycle scope.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnboardingRecyclerDelegate @InjectConstructor constructor(
    producer: InstanceProvider<OnboardingPresenter>,
    private val sink: OnboardingSink,
) : FragmentDelegate() {

    internal val tracker = producer.get()

    private val recycler: RecyclerView by viewBinder().bind(
        R.id.onboarding_recycler_view,
        RecyclerView::class,
    )

    private val controller = OnboardingEpoxyController(this)

    /**
     * Starts true, so the delegate reports enabled until the first state arrives.
     */
    private var enabled = true
    private var pending: (() -> Unit)? = null

    override fun onViewCreated(parent: DelegateHost, viewLifecycleOwner: ViewLifecycle) {
        with(recycler) {
            layoutManager = HorizontalOnlyLayoutManager(context)
            adapter = controller.adapter
            itemAnimator = null
        }

        tracker.states()
            .onEach { params ->
                controller.setData(params)
                setPendingAction(params)
            }
            .launchIn(LifecycleScopes.scopeOf(viewLifecycleOwner))

        tracker.events()
            .onEach { event -> sink.send(event.target()) }
            .launchIn(LifecycleScopes.scopeOf(viewLifecycleOwner))
    }

    private fun setPendingAction(params: OnboardingState) {
        // Busy and Waiting disable; Selection and Issue use their own isEnabled; any other state
        // enables.
        enabled = when {
            params is OnboardingState.Busy -> false
            params is OnboardingState.Waiting -> false
            params is OnboardingState.Selection -> params.isEnabled()
            params is OnboardingState.Issue -> params.isEnabled()
            else -> true
        }

        // Issues that are not enabled get an action that lets the user move on.
        val entry = params as? OnboardingState.Issue
        // Example: an Issue whose isEnabled() is false gets a lambda calling tracker.proceed();
        // every other state clears it to null.
        pending = if (entry != null && !entry.isEnabled()) {
            { tracker.proceed() }
        } else {
            null
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun runPending() {
        // Does nothing when no action is set.
        pending?.invoke()
    }

    override fun onDestroyView() {
        // Only clears the view. The presenter is ended by release(), which is a separate call.
        RecyclerCleanup.clear(recycler)
    }

    fun release() {
        tracker.release()
    }
}
