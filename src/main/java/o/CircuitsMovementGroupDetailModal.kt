/*
 * Shows a modal with details of one movement group: a title, a tag subtitle, a timer arc and a
 * vertical list of the group's movements built by an Epoxy controller. The presenter's state flow
 * is handed to asInitializable together with initializeModal, which fills the title, subtitle and
 * list. Every later emission only refreshes the list data, so the title and subtitle keep the
 * values they got in initializeModal. Row taps and selection toggles are passed back to the same
 * presenter.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.tagsText
import com.calmevan.ui.digital.timer.TimerArc
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CircuitsMovementGroupDetailModal @Inject constructor(
    private val router: CircuitsRouter,
    presenterProvider: checkOffset<CircuitsPresenter>,
    context: ModalContext,
) : BaseDetailModal(context) {

    /**
     * Read once at construction, then passed to tagsText each time the subtitle is bound.
     */
    private val showTags: Boolean = router.hasFlag(CircuitsFeatureFlag.TAGS)

    /**
     * Obtained once from the provider at construction and shared by overlays() and both row
     * callbacks.
     */
    val presenter: CircuitsPresenter = presenterProvider.get()

    override fun overlays(): BaseDetailPresenter = presenter

    val title: TextView by views().bind(R.id.modal_circuits_movement_group_detail_title, TextView::class)

    val subtitle: TextView by views().bind(R.id.modal_circuits_movement_group_detail_subtitle, TextView::class)

    override val timer: TimerArc by views().bind(R.id.modal_circuits_movement_group_detail_timer, TimerArc::class)

    private val movementsRecycler: RecyclerView by views().bind(
        R.id.modal_circuits_movement_group_detail_movements_list,
        RecyclerView::class,
    )

    private val movementsController = object : TypedEpoxyController<List<CircuitsMovementUiData>>() {
        // Each setData call rebuilds one row per movement in list order, and an empty list shows
        // no rows.
        override fun buildModels(data: List<CircuitsMovementUiData>) {
            data.forEach { uiData ->
                MovementRowModel(
                    uiData = uiData,
                    onRowTapped = { movement, source ->
                        presenter.navigate(movement, source)
                    },
                    onSelectionToggleListener = { isSelected ->
                        presenter.onSelectionChanged(uiData.localId, isSelected)
                    },
                ).addTo(this)
            }
        }
    }

    override fun onViewsBound(views: BoundViews, lifecycleOwner: ModalLifecycle) {
        movementsRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = movementsController.adapter
        }

        // drop(1) skips the first emitted value, so onEach handles only later states, collected
        // within lifecycleOwner.viewScope.
        presenter.stateFlow
            .asInitializable(this::initializeModal)
            .drop(1)
            .onEach { state ->
                movementsController.setData(state.movementGroup().movements)
            }
            .launchIn(lifecycleOwner.viewScope)
    }

    override fun onDetach() {
        // The recycler is released before the base class detaches.
        movementsRecycler.release()
        super.onDetach()
    }

    override fun initializeModal(state: DetailState) {
        title.text = state.movementGroup().name
        bindGroupTags(state.movementGroup())
        movementsController.setData(state.movementGroup().movements)
        // Base initialization runs after this class has bound its own views.
        super.initializeModal(state)
    }

    private fun bindGroupTags(movementGroup: CircuitsMovementGroupUiData) {
        subtitle.text = movementGroup.groupTags.tagsText(contextView(), showTags)
    }
}
