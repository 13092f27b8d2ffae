/*
 * Shows a class plan as a toolbar title, a vertical list of plan items and a start button, all
 * driven by one presenter. onViewCreated sets up the list and then collects presenter.state. Each
 * emission carries the plan state and its item list, which updateUI splits between the title and
 * button on one side and the list controller on the other. Item clicks, selections, links, back
 * navigation and start taps all go back to the presenter. onDestroyView hands the list to
 * RecyclerCleaner.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.button.Button
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

internal class ClassPlanDetailsScreen @Inject constructor(
    presenterProvider: ThrottlingProducer<ClassPlanDetailsPresenter>,
    private val resources: ResourceProvider,
) : R2Screen() {
    /**
     * Obtained once at construction and shared by the controller callbacks, the toolbar listener
     * and the start button listener.
     */
    private val presenter = presenterProvider.get()

    private val toolbar: Toolbar by bindView(R.id.class_plan_details_toolbar)
    private val titleTextView: TextView by bindView(R.id.class_plan_details_title)
    private val recycler: RecyclerView by bindView(R.id.segments_list)
    private val startButtonGroup: View by bindView(R.id.class_plan_start_button_group)
    private val startButton: Button by bindView(R.id.class_plan_start_button)

    @JvmField
    val itemsController: TypedEpoxyController<List<ClassPlanItem>> = object : TypedEpoxyController<List<ClassPlanItem>>() {
        // Runs on every setData call and rebuilds one model per item, in list order.
        override fun buildModels(data: List<ClassPlanItem>) {
            for (item in data) {
                // Each callback captures this item's id, so the presenter always learns which row
                // raised the event.
                ClassPlanItemModel(
                    details = item,
                    onClick = { presenter.onItemClick(item.id) },
                    onSelect = { presenter.onItemSelected(item.id, it) },
                    // The second argument is not forwarded to the presenter.
                    onLink = { rideId, _, link ->
                        presenter.onItemLinkClicked(item.id, rideId, link)
                    }
                ).addTo(this)
            }
        }
    }

    override fun onViewCreated(view: ScreenView, viewLifecycle: ViewLifecycle) {
        super.onViewCreated(view, viewLifecycle)

        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        // Runs only while no adapter is attached, so the layout manager and divider decoration are
        // set once per recycler and a second decoration never stacks.
        if (recycler.adapter == null) {
            recycler.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The same pixel size is passed for both divider insets.
                val borderSize = resources.dimenPixelSize(R.dimen.small)
                addItemDecoration(
                    ClassPlanDividerDecoration(
                        resources.drawable(R.drawable.list_item_divider, context),
                        borderSize, borderSize
                    )
                )
                adapter = itemsController.adapter
            }
        }

        // Each emitted pair goes to updateUI, collected in the scope obtained for this view
        // lifecycle.
        presenter.state
            .onEach(::updateUI)
            .launchIn(ViewLifecycleScopes.coroutineScope(viewLifecycle))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerCleaner.cleanup(recycler)
    }

    fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * The first value drives the button and title, and the second is the list given to the
     * controller.
     */
    private fun updateUI(uiState: Pair<ClassPlanState, List<ClassPlanItem>>) {
        updateStartButton(uiState.first)
        titleTextView.text = uiState.first.details.ride?.title
        itemsController.setData(uiState.second)
    }

    private fun updateStartButton(state: ClassPlanState) {
        val ride = state.details.ride
        // The branches are tested in order: the archived flag, then membership gating over
        // availableItems, then contentAvailability. The first match chooses the label.
        if (!ride.isArchived) {
            startButton.setText(R.string.class_details_unavailable)
        } else if (MembershipGating.requiresUpgrade(state.availableItems)) {
            startButton.setCustomBackground(R.drawable.button_background_gradient)
            startButton.setText(R.string.membership_gating_upgrade_to_app_plus_button_text)
        } else {
            if (ride.contentAvailability != ContentAvailability.UPGRADE) {
                startButton.setText(R.string.membership_gating_upgrade_to_start)
            } else {
                startButton.setIcon(R.drawable.play)
                startButton.setText(R.string.class_details_start_class)
            }
        }
        // The group is shown after whichever branch ran.
        startButtonGroup.show()

        // requireNotNull throws IllegalArgumentException when the ride has no joinTokens or no
        // on-demand token. The token is read on each update, so the new listener replaces the old
        // one and uses the latest state.
        val onDemandToken = requireNotNull(ride.joinTokens?.onDemand)
        startButton.setOnClickListener { presenter.onStartClick(onDemandToken) }
    }
}
