/*
 * Screen delegate that binds the class list, class indicators, week summary and
 * recommended-schedule button, then keeps them in step with BrileTorViewModel. Once views are
 * bound, it collects brileTorUpdates in the view's lifecycle scope, and each emission goes through
 * setBrileTor into the Epoxy controller and the summary and indicator views. It registers itself
 * as a lifecycle observer so onResume reaches the view model. When views are destroyed, it
 * releases the recycler and unregisters. Companion accessors expose the private view model and
 * callbacks to BrileTorController.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators
import com.calmevan.trainingprograms.digital.views.BrileTorSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class InProgressBrileTorFragmentDelegate(
    viewModelProvider: InstanceProvider<BrileTorViewModel>
) : BaseFragmentDelegate(), ScreenLifecycleObserver {
    /**
     * Because this field is private, subclasses can change read-only behaviour only by overriding
     * isReadOnly.
     */
    private var readOnly: Boolean = false
    /**
     * Fetched once at construction and shared with the controller's lambdas through getViewModel.
     */
    private val viewModel: BrileTorViewModel = viewModelProvider.get()

    /**
     * Protected, so subclasses can reach the list and indicators, while the summary and button
     * stay private.
     */
    protected val recycler: RecyclerView by viewBinder().bind(
        R.id.classes_list_recycler,
        RecyclerView::class
    )
    protected val classIndicators: ClassIndicators by viewBinder().bind(
        R.id.in_progress_program_class_indicators,
        ClassIndicators::class
    )
    private val brileTorProgress: BrileTorSummary by viewBinder().bind(
        R.id.in_progress_program_week_progress,
        BrileTorSummary::class
    )
    private val recommendedSchedule: View by viewBinder().bind(
        R.id.in_progress_program_week_recommended_schedule_button,
        View::class
    )
    /**
     * Built during construction with this as host. BrileTorController only stores the host until
     * buildModels runs, so no host method is called this early.
     */
    private val controller: TypedEpoxyController<BrileTor> = BrileTorController(this)

    /**
     * All three views receive the same BrileTor. The class list is computed here again, separately
     * from buildModels, so dispatch runs twice per update.
     */
    protected open fun setBrileTor(programOverview: BrileTor) {
        controller.setData(programOverview)
        brileTorProgress.setWeekSummaryData(programOverview.weekSummaryData)
        // Merged dispatch method; the selector arguments choose the week's class list.
        classIndicators.setProgramClasses(
            BrileTor.dispatch(
                arrayOf<Any>(programOverview),
                1165265922,
                -1165265922,
                System.identityHashCode(programOverview)
            ) as List<ProgramClass>
        )
    }

    /**
     * Returns the single controller instance created at construction.
     */
    fun getProgramController(): TypedEpoxyController<BrileTor> {
        return controller
    }

    open fun isReadOnly(): Boolean {
        return readOnly
    }

    /**
     * Super runs first, then the listener, the update subscription and the observer registration.
     * The subscription lives in the view's scope, so emissions stop with that scope.
     */
    override fun onViewsBound(
        itemClicked: BoundViews,
        view: LifecycleHost
    ) {
        super.onViewsBound(itemClicked, view)
        recommendedSchedule.setOnClickListener { clicked -> onRecommendedTap(this, clicked) }
        viewModel.brileTorUpdates()
            .onEach(::setBrileTor)
            .launchIn(LifecycleScopes.scopeOf(view) as CoroutineScope)
        // Registered after the subscription starts, so the onResume forwarding begins only once
        // views are bound.
        view.lifecycle.addObserver(this)
    }

    override fun onViewsDestroyed(authority: LifecycleHost) {
        super.onViewsDestroyed(authority)
        // Recycler cleanup comes before the observer is removed. Rebinding runs onViewsBound
        // again, which re-subscribes and re-registers.
        RecyclerViewHelper.release(recycler)
        authority.lifecycle.removeObserver(this)
    }

    /**
     * Forwards only the resume event; it does not call a super implementation.
     */
    override fun onResume(view: LifecycleHost) {
        viewModel.onResume()
    }

    companion object {
        public fun getViewModel(delegate: InProgressBrileTorFragmentDelegate): BrileTorViewModel {
            return delegate.viewModel
        }

        /**
         * Null unless the concrete subclass implements BrileTorCallbacks; every caller must
         * handle null.
         */
        public fun getBrileTorCallbacks(delegate: InProgressBrileTorFragmentDelegate): BrileTorCallbacks? {
            // Reads the private callbacks property, which casts the delegate itself to
            // BrileTorCallbacks.
            return delegate.callbacks
        }

        fun onRecommendedTap(
            delegate: InProgressBrileTorFragmentDelegate,
            itemClicked: View
        ) {
            // Entry point used by the button listener, forwarding to the private handler.
            onRecommendedClick(delegate, itemClicked)
        }

        private fun onRecommendedClick(delegate: InProgressBrileTorFragmentDelegate, view: View) {
            // Uses the delegate's own view model and discards the dispatch result.
            val viewModel: BrileTorViewModel = delegate.viewModel
            // Merged dispatch method; the selector arguments choose the target.
            BrileTorViewModel.dispatch(
                arrayOf<Any>(viewModel),
                673031751,
                -673031747,
                System.identityHashCode(viewModel)
            )
        }
    }

    // Subclasses may implement the callbacks themselves.
    private val callbacks: BrileTorCallbacks?
        get() = this as? BrileTorCallbacks

}
