/*
 * Shows a TV program-details screen: a fixed side with the date range, name, description and
 * instructors, and a scrolling right pane whose rows an Epoxy controller builds. bind() sets up
 * the back button, the right pane's layout manager, adapter and item decoration, and a listener
 * for keys nobody else consumed. setProgramState hands each result to the controller, which
 * rebuilds the rows for loading, error or success, and it fills the fixed side only on success.
 * D-pad keys left unhandled scroll the pane by rowHeight, and the layout-manager callback
 * recomputes where focus may leave the back button.
 */
package o

import android.content.Context
import android.graphics.Point
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.trainingprograms.digital.ui.LinearLayoutManagerWithCallback
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import com.calmevan.trainingprograms.digital.views.instructors.InstructorsListTv
import org.joda.time.DateTime

public class ProgramDetailsTvView @DelegateInject constructor(
    params: DelegateParams<DelegateHost>,
    private val resourceFormatter: StringResolver,
    private val dateFormatter: ProgramDateFormatter,
    private val itemDecoration: ProgramItemDecoration
) : BaseProgramHolder(params) {

    private val rightPane: RecyclerView by viewBinder().bind(R.id.right_pane, RecyclerView::class)
    private val programDateRange: TextView by viewBinder().bind(R.id.program_date_range, TextView::class)
    private val programInfo: ProgramDescription by viewBinder().bind(R.id.program_info, ProgramDescription::class)
    private val backButton: View by viewBinder().bind(R.id.back, View::class)
    private val instructorsList: InstructorsListTv by viewBinder().bind(R.id.instructors_list, InstructorsListTv::class)

    /**
     * Used as a divisor, not a pixel size: rowHeight is the display height divided by this.
     */
    private val spacingPx = 5
    /**
     * Only a starting value until bind() measures the display. If no WindowManager is found, size
     * stays (0, 0) and rowHeight becomes 0, so D-pad scrolling moves nothing.
     */
    private var rowHeight: Int = 100

    /**
     * Rows are rebuilt on every setData. Success gives metadata, then equipment with its spacer
     * only when present, then spacers before achievement tiers and structure. The fixed spacer ids
     * let Epoxy match rows across rebuilds.
     */
    private val sectionController = object : TypedEpoxyController<ProgramDetailsResult<ProgramDetailsState, out Throwable>>() {
        override fun buildModels(data: ProgramDetailsResult<ProgramDetailsState, out Throwable>) {
            // The add* helpers below are extensions on ModelReceiver, so the controller is cast to
            // reach them.
            val receiver = this as ModelReceiver
            when (data) {
                is ProgramDetailsResult.Loading -> {
                    receiver.addLoading()
                }
                is ProgramDetailsResult.Error -> {
                    receiver.addErrorCard()
                }
                is ProgramDetailsResult.Success -> {
                    val details = data.value
                    receiver.addProgramMetadata(details.metadata)
                    // An empty equipment list omits both its spacer and its row, so two spacers
                    // never sit back to back.
                    if (details.equipment.isNotEmpty()) {
                        receiver.addDivider("above_equipment")
                        receiver.addEquipment(details.equipment)
                    }
                    receiver.addDivider("above_achievement_tiers")
                    receiver.addAchievementTiers(details.achievementTiers)
                    receiver.addDivider("above_program_structure")
                    receiver.addProgramStructure()
                }
            }
        }
    }

    override fun bind(viewHolder: DelegateViewHolder, args: DelegateBindArgs) {
        super.bind(viewHolder, args)
        // Each D-pad press scrolls the right pane by a fraction of the screen height.
        val windowManager = rightPane.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val size = Point()
        windowManager?.defaultDisplay?.getSize(size)
        // Example: a display 1080 px tall gives rowHeight 1080 / 5 = 216.
        rowHeight = size.y / spacingPx
        // Focus starts with no custom targets; updateFocusIds adds them once the pane has content
        // to scroll.
        clearNextFocusIds(backButton)
        backButton.setOnClickListener { callbacks.onBackClicked() }
        backButton.applyFocusAnimation {
            it.scale = 1.0f
        }
        backButton.requestFocus()
        rightPane.apply {
            layoutManager = LinearLayoutManagerWithCallback(context) {
                updateFocusIds()
            }
            adapter = sectionController.adapter
            addItemDecoration(itemDecoration)
        }

        // Keys the focused views don't consume reach handleKeyEvent; returning true ends their
        // dispatch.
        ViewCompat.addOnUnhandledKeyEventListener(rightPane) { _, event -> handleKeyEvent(event) }
    }

    override fun setProgramState(state: ProgramDetailsResult<ProgramDetailsState, out Throwable>) {
        sectionController.setData(state)
        // Loading and Error leave the fixed side untouched, so it keeps what an earlier Success
        // set.
        state.onSuccessData { details, _ ->
            setDateRange(details.athleteTimezoneStartDate, details.athleteTimezoneEndDate)
            setName(details.programName, details.programDescription)
            instructorsList.setInstructors(details.instructors.map { InstructorUiModel(it.id, it.name, it.imageUrl) })
        }
    }

    private fun updateFocusIds() {
        if (hasMoreItems()) {
            // While the pane can still scroll, the back button's next-focus ids point to itself
            // and the right pane; otherwise they are cleared.
            setNextFocusIds(backButton, backButton.id, rightPane.id, rightPane.id, rightPane.id)
        } else {
            clearNextFocusIds(backButton)
        }
    }

    /**
     * True when the pane is scrolled away from the top or its last item isn't fully visible.
     * Example: with 6 items, offset 0 and item 5 fully visible, it returns false. If no item is
     * fully visible, -1 < 5 gives true. With no items it returns false.
     */
    private fun hasMoreItems(): Boolean {
        if (rightPane.computeVerticalScrollOffset() > 0) {
            return true
        }
        val totalItemCount = rightPane.adapter?.itemCount ?: 0
        if (totalItemCount < 1) {
            return false
        }

        return (rightPane.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() < totalItemCount - 1
    }

    /**
     * UP and DOWN scroll only on ACTION_DOWN, yet both actions are consumed so the release goes
     * nowhere else. LEFT refocuses the back button on either action. Any other key returns false
     * and keeps dispatching.
     */
    private fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        when (keyEvent.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) rightPane.smoothScrollBy(0, -rowHeight)
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) rightPane.smoothScrollBy(0, rowHeight)
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                backButton.requestFocus()
            }
            else -> return false
        }
        return true
    }

    private fun setDateRange(athleteTimezoneStartDate: DateTime, athleteTimezoneEndDate: DateTime) {
        val startDate = dateFormatter.format(athleteTimezoneStartDate)
        val endDate = dateFormatter.format(athleteTimezoneEndDate)
        // Start and end dates are formatted separately, then joined through the hyphen-separator
        // string resource.
        programDateRange.text = resourceFormatter.format(R.string.strings_with_hyphen_separator, startDate, endDate)
    }

    private fun setName(programName: String, programDescription: String?) {
        programInfo.name = programName
        programInfo.description = programDescription
    }

    private fun ModelReceiver.addProgramMetadata(metadata: ProgramMetadata) {
        ProgramMetadataModel(metadata, R.style.JoinedProgramDetailsProgramMetadata, false).addTo(this)
    }

    private fun ModelReceiver.addEquipment(equipment: List<ProgramEquipment>) {
        EquipmentListModel(equipment, R.style.JoinedProgramEquipmentList).addTo(this)
    }

    private fun ModelReceiver.addDivider(id: String) {
        SpacerModel(id).addTo(this)
    }

    private fun ModelReceiver.addAchievementTiers(achievementTiers: List<AchievementTier>) {
        AchievementTiersModel(achievementTiers, R.style.JoinedProgramAchievementTiers).addTo(this)
    }

    private fun ModelReceiver.addProgramStructure() {
        ProgramStructureModel().addTo(this)
    }

    private fun ModelReceiver.addLoading() {
        loadingModel().addTo(this)
    }

    private fun ModelReceiver.addErrorCard() {
        // The fixed id keeps a single error row, and its button forwards to
        // callbacks.onRetryClicked.
        ErrorCardModel(
            id = "errorCard",
            bodyTextRes = R.string.programs_error_body_text,
            buttonTextRes = R.string.programs_error_button_text,
            onButtonClick = { callbacks.onRetryClicked() },
            styleRes = DesignR.style.ListErrorItemStyle_Dark
        ).addTo(this)
    }
}
