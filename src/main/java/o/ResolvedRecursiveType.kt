/*
 * Drives a screen that lists a class plan's segments and shows a start button whose text, style
 * and click action follow the plan's ride and membership. After the views are bound, the delegate
 * sets up the recycler with the Epoxy controller's adapter and collects the view model's class
 * plan flow. Each emitted pair refreshes the start button, the title and the segment list. Segment
 * rows and the back action send user input to the view model, partly through its static dispatch
 * entry. On detach, the recycler is passed to a cleanup helper.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate class for fragment showing class plan details
 */
class ClassPlanDetailsFragmentDelegate @Injected constructor(
    delegateParent: InstanceProvider<ClassPlanDetailsViewModel>,
    private val resourceResolver: ResourceResolver,
    private val kineticButtonToggleChecker: KineticButtonToggleChecker
) : FragmentDelegate() {
    /**
     * Obtained once at construction and shared by the segment callbacks, the start button listener
     * and back navigation.
     */
    private val viewModel: ClassPlanDetailsViewModel = delegateParent.get()
    private val toolbar by views().bind(ClassDetailsR.id.class_plan_details_toolbar, Toolbar::class)
    private val titleTextView by views().bind(ClassDetailsR.id.class_plan_details_title, TextView::class)
    private val recycler by views().bind(ClassDetailsR.id.segments_list, RecyclerView::class)
    private val startButtonGroup by views().bind(ClassDetailsR.id.class_plan_start_button_group, View::class)
    private val startButton by views().bind(ClassDetailsR.id.class_plan_start_button, Button::class)

    /**
     * Rebuilt on every setData call from updateUI. Each segment yields one row model whose
     * callbacks capture that segment's id, so every click reports which row it came from.
     */
    @JvmField
    val segmentsController: TypedEpoxyController<List<ClassPlanSegment>> = object : TypedEpoxyController<List<ClassPlanSegment>>() {
        override fun buildModels(data: List<ClassPlanSegment>) {
            data.forEach { segmentInfo ->
                val onNavigateBack: () -> Unit = { viewModel.onSegmentClicked(segmentInfo.segmentId()) }
                val onLinkClicked: (String) -> Unit = { text ->
                    viewModel.onSegmentLinkClicked(segmentInfo.segmentId(), text)
                }
                // Only the first and third strings are forwarded. The second is ignored.
                val onItemClicked: (String, String, String) -> Unit = { first, _, third ->
                    // Routed through the view model's dispatch entry; the two selector values pick the target
                    ClassPlanDetailsViewModel.dispatch(
                        arrayOf<Any?>(viewModel, segmentInfo.segmentId(), first, third),
                        -1604356288,
                        1604356289,
                        System.identityHashCode(viewModel)
                    )
                }

                // addTo registers the model with this controller during the current build.
                SegmentItemModel(segmentInfo, onNavigateBack, onLinkClicked, onItemClicked).addTo(this)
            }
        }
    }

    override fun onViewsBound(onBackClicked: DelegateHost, coroutineScope: ScopeOwner) {
        super.onViewsBound(onBackClicked, coroutineScope)
        toolbar.setNavigationOnClickListener { navigateBack() }
        // The null check keeps a rebind from adding another divider decoration or replacing the
        // adapter the controller already drives.
        if (recycler.adapter == null) {
            recycler.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                // The same pixel inset is used for both ends of each divider.
                val marginHorizontal = resourceResolver.dimensionPixelSize(DesignR.dimen.small_12dp)
                addItemDecoration(
                    InsetDividerDecoration(resourceResolver.drawable(DesignR.drawable.list_item_divider, this.context), marginHorizontal, marginHorizontal)
                )
                adapter = segmentsController.adapter
            }
        }

        // Each emission runs updateUI. launchIn ties the collection to the scope derived from the
        // passed owner, so each call to this method starts another collector.
        viewModel.classPlanFlow()
            .onEach(::updateUI)
            .launchIn(LifecycleScopes.scopeOf(coroutineScope))
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the recycler after the parent's detach logic has run.
        RecyclerViewCleanup.release(recycler)
    }

    fun navigateBack() {
        // Routed through the view model's dispatch entry; the two selector values pick the target
        ClassPlanDetailsViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            889538565,
            -889538563,
            System.identityHashCode(viewModel)
        )
    }

    /**
     * Update UI with data specific to class plan
     */
    private fun updateUI(uiData: Pair<ClassPlanDetails, List<ClassPlanSegment>>) {
        // The button is reconfigured on every emission, which replaces its earlier text, style and
        // click listener.
        onViewBound(uiData.first)
        titleTextView.text = uiData.first.classPlan().getRide().title
        segmentsController.setData(uiData.second)
    }

    private fun onViewBound(classPlanDetailsDataForView: ClassPlanDetails) {
        // Branches are checked in order and only the first match applies. A ride whose isArchived
        // is false gets the unavailable text. Otherwise, when requiresAppPlus is false, content
        // availability chooses between a start button and an upgrade prompt. Every remaining case
        // gets the App Plus upgrade text.
        when {
            classPlanDetailsDataForView.classPlan().getRide().isArchived.not() -> {
                startButton.setText(ClassDetailsR.string.class_details_unavailable)
            }
            MembershipGating.requiresAppPlus(classPlanDetailsDataForView.membership()).not() ->
                if (
                    classPlanDetailsDataForView.classPlan().getRide().contentAvailability == ContentAvailability.AVAILABLE
                ) {
                    // The cast relies on the bound button being a KineticButton whenever the
                    // checker enables programmatic styling.
                    if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                        (startButton as KineticButton).setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
                    }
                    startButton.setIcon(DesignR.drawable.play)
                    startButton.setText(ClassDetailsR.string.class_details_start_class)
                } else {
                    if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                        (startButton as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
                    }
                    startButton.setText(MembershipR.string.membership_gating_upgrade_to_start)
                }
            else -> {
                // Without programmatic kinetic styling, a gradient background is used in place of
                // the conversion style.
                if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically().not()) {
                    startButton.setCustomBackground(DesignR.drawable.button_background_gradient)
                } else {
                    (startButton as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
                }
                startButton.setText(MembershipR.string.membership_gating_upgrade_to_app_plus_button_text)
            }
        }
        // The group is shown in every branch, including the unavailable one.
        ViewVisibility.showView(startButtonGroup)
        // The on-demand join token is required. If joinTokens or its onDemand value is null, this
        // throws IllegalArgumentException and no listener is set. Otherwise, a click passes the
        // token to onStartClassClicked.
        classPlanDetailsDataForView
            .let { classPlanDetailsDataForView.classPlan().getRide().joinTokens?.onDemand
                ?: throw IllegalArgumentException("Required value was null.") }
            .let { joinToken ->
                startButton.setOnClickListener { viewModel.onStartClassClicked(joinToken) }
            }
    }
}
