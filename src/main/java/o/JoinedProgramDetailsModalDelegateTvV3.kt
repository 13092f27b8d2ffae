/*
 * Shows a joined program's details in a TV modal. Each state passed to render goes to an Epoxy
 * controller that builds the right-hand list, and for loaded content it also fills the name,
 * description, date range and instructor views. onViewCreated sets the scroll step from the
 * display height, locks focus on the back button and gives the RecyclerView its adapter,
 * decoration, focus callback and key listener. A callback on the layout manager decides whether
 * the back button may pass focus to the list. Unhandled D-pad keys on the list scroll it by
 * scrollStep or send focus back. The nested Factory builds instances from providers.
 */
package o

import app.ResourceProvider as StringProvider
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
import javax.inject.Provider
import org.joda.time.DateTime

class JoinedProgramDetailsModalDelegateTvV3 @Injected constructor(
    producer: ModelProducer<ModalHost>,
    private val appContext: StringProvider,
    private val dateFormatter: DateFormatter,
    private val itemDecoration: ProgramDetailsItemDecoration
) : BaseModalDelegate(producer) {

    private val rightPane by viewBinder.bind(R.id.right_pane, RecyclerView::class)
    private val programDateRange by viewBinder.bind(R.id.program_date_range, TextView::class)
    private val programInfo by viewBinder.bind(R.id.program_info, ProgramDescription::class)
    private val backButton by viewBinder.bind(R.id.back, View::class)
    private val instructorsList by viewBinder.bind(R.id.instructors_list, InstructorsListTv::class)

    /**
     * Fraction of the display height used as one scroll step: a 1080-pixel-tall display gives 1080
     * / 5 = 216 pixels per key press.
     */
    private val heightDivisor = 5

    // Distance scrolled per D-pad key press; recomputed from the screen height.
    private var scrollStep: Int = 100

    /**
     * Maps each state to list models: Header shows a loading row, Body shows the error card, and
     * Content shows metadata, then equipment, achievement tiers and program structure, each
     * section preceded by a spacer with its own name.
     */
    private val controller = object : TypedEpoxyController<ProgramState<JoinedProgramDetails, out Throwable>>() {
        override fun buildModels(data: ProgramState<JoinedProgramDetails, out Throwable>) {
            when (data) {
                is ProgramState.Header -> showLoading()
                is ProgramState.Body -> showError()
                is ProgramState.Content -> {
                    val details = data.value
                    bindHeader(details.metadata)
                    // With an empty equipment list, both the equipment spacer and the equipment
                    // model are left out, so tiers follow the metadata directly.
                    if (details.equipment.isNotEmpty()) {
                        setSection("above_equipment")
                        setItems(details.equipment)
                    }
                    setSection("above_achievement_tiers")
                    setAchievementTiers(details.achievementTiers)
                    setSection("above_program_structure")
                    setProgramStructure()
                }
            }
        }
    }

    /**
     * The controller gets every state, but the fixed views are bound only inside the onContent
     * block, and its second argument is ignored.
     */
    override fun render(data: ProgramState<JoinedProgramDetails, out Throwable>) {
        controller.setData(data)

        onContent(data) { details, _ ->
            bindProgramDetails(details)
        }
    }

    override fun onViewCreated(p0: LayoutHolder, p1: Selector) {
        super.onViewCreated(p0, p1)
        // The cast is nullable, so the Point may keep its initial zero size; otherwise size.y is
        // the display height in pixels.
        val wm = rightPane.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val size = Point()
        wm?.defaultDisplay?.getSize(size)
        scrollStep = size.y / heightDivisor
        // Runs after super.onViewCreated, so the bound views already exist; the back button is set
        // up and focused before the list gets its adapter.
        setupBackButton()
        setupRecyclerView()
    }

    private fun setupBackButton() {
        // Focus starts locked on the back button and only moveFocusOrScroll later opens paths to
        // the list.
        trapFocus(backButton)
        backButton.setOnClickListener {
            actions.dismiss()
        }
        backButton.applyFocusEffect { it.scaleTo(1.0f) }
        backButton.requestFocus()
    }

    private fun setupRecyclerView() {
        rightPane.layoutManager =
            LinearLayoutManagerWithCallback(rightPane.context) {
                moveFocusOrScroll()
            }
        rightPane.adapter = controller.adapter
        rightPane.addItemDecoration(itemDecoration)
        // Key events that no view consumed on the list reach onKey; returning true marks them
        // handled.
        ViewCompat.addOnUnhandledKeyEventListener(rightPane) { _, event ->
            onKey(event)
        }
    }

    /**
     * Any nonzero scroll offset counts as scrollable. At offset 0 the list can scroll only if the
     * last item is not fully shown: with 5 items and position 3 the last fully visible, 3 < 4
     * gives true. A missing or empty adapter gives false.
     */
    private fun canScrollDown(): Boolean {
        if (rightPane.computeVerticalScrollOffset() > 0) return true

        val adapter = rightPane.adapter ?: return false
        return if (adapter.itemCount < 1) {
            false
        } else {
            // Relies on setupRecyclerView having installed a LinearLayoutManager subclass; any
            // other layout manager would fail this cast.
            val layoutManager = rightPane.layoutManager!! as LinearLayoutManager
            layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
        }
    }

    private fun moveFocusOrScroll() {
        // Focus may leave the back button for the list only while the list can still scroll down.
        if (canScrollDown()) {
            // Passes the back button with its own id once and the list's id three times, which
            // opens focus paths from the button into the list.
            setNextFocusIds(backButton, backButton.id, rightPane.id, rightPane.id, rightPane.id)
        } else {
            trapFocus(backButton)
        }
    }

    /**
     * LEFT always moves focus back and is consumed. UP and DOWN are consumed on both press and
     * release but scroll only on ACTION_DOWN, so each key press moves one step. Every other key
     * returns false and keeps its default handling.
     */
    private fun onKey(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                backButton.requestFocus()
                true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event.action == KeyEvent.ACTION_DOWN) rightPane.smoothScrollBy(0, -scrollStep)
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event.action == KeyEvent.ACTION_DOWN) rightPane.smoothScrollBy(0, scrollStep)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun EpoxyModelCollector.bindHeader(metadata: ProgramMetadata) {
        ProgramMetadataModel(metadata, R.style.JoinedProgramDetailsProgramMetadata, false).addTo(this)
    }

    private fun EpoxyModelCollector.setItems(items: List<EquipmentItem>) {
        EquipmentListModel(items, R.style.JoinedProgramEquipmentList).addTo(this)
    }

    private fun EpoxyModelCollector.setSection(name: String) {
        SectionSpacerModel(name).addTo(this)
    }

    private fun EpoxyModelCollector.setAchievementTiers(tiers: List<AchievementTier>) {
        AchievementTiersModel(tiers, R.style.JoinedProgramAchievementTiers).addTo(this)
    }

    private fun EpoxyModelCollector.setProgramStructure() {
        ProgramStructureModel().addTo(this)
    }

    private fun EpoxyModelCollector.showLoading() {
        loadingModel().addTo(this)
    }

    /**
     * The button's click calls actions.retry(), so the user can reload from the error card.
     */
    private fun EpoxyModelCollector.showError() {
        val body = R.string.programs_error_body_text
        val buttonText = R.string.programs_error_button_text
        val style = DesignR.style.ListErrorItemStyle_Dark
        ErrorCardModel(
            id = "errorCard",
            body = body,
            buttonText = buttonText,
            buttonClick = { actions.retry() },
            style = style
        ).addTo(this)
    }

    private fun showNameAndDescription(name: String, description: String) {
        programInfo.setName(name)
        programInfo.setDescription(description)
    }

    /**
     * Only the id, image URL and name of each instructor reach the instructors view.
     */
    private fun bindProgramDetails(data: JoinedProgramDetails) {
        showNameAndDescription(data.name, data.description)
        dateRange(data.startDate, data.endDate)
        instructorsList.setInstructors(
            data.instructors.map {
                InstructorModel(it.id, it.imageUrl, it.name)
            }
        )
    }

    /**
     * Both ends use the same formatter and are joined by the hyphen-separator string resource,
     * with start placed before end.
     */
    private fun dateRange(start: DateTime, end: DateTime) {
        val startStr = dateFormatter.format(start)
        val endStr = dateFormatter.format(end)
        programDateRange.text =
            appContext.getString(
                R.string.strings_with_hyphen_separator,
                startStr,
                endStr
            )
    }

    /**
     * Each get() builds a new delegate, taking a value from every provider at that moment.
     */
    class Factory(
        private val producerProvider: Provider<ModelProducer<ModalHost>>,
        private val appContextProvider: Provider<StringProvider>,
        private val dateFormatterProvider: Provider<DateFormatter>,
        private val itemDecorationProvider: Provider<ProgramDetailsItemDecoration>
    ) : ObjectFactory<JoinedProgramDetailsModalDelegateTvV3> {

        override fun get(): JoinedProgramDetailsModalDelegateTvV3 = createInstance()

        fun createInstance(): JoinedProgramDetailsModalDelegateTvV3 =
            newInstance(
                producerProvider.get(),
                appContextProvider.get(),
                dateFormatterProvider.get(),
                itemDecorationProvider.get()
            )

        companion object {
            @JvmStatic
            fun create(
                producerProvider: Provider<ModelProducer<ModalHost>>,
                appContextProvider: Provider<StringProvider>,
                dateFormatterProvider: Provider<DateFormatter>,
                itemDecorationProvider: Provider<ProgramDetailsItemDecoration>
            ): Factory = Factory(producerProvider, appContextProvider, dateFormatterProvider, itemDecorationProvider)

            // Calls the constructor directly, so it can also be used without going through the
            // providers.
            @JvmStatic
            fun newInstance(
                producer: ModelProducer<ModalHost>,
                appContext: StringProvider,
                dateFormatter: DateFormatter,
                itemDecoration: ProgramDetailsItemDecoration
            ): JoinedProgramDetailsModalDelegateTvV3 =
                JoinedProgramDetailsModalDelegateTvV3(producer, appContext, dateFormatter, itemDecoration)
        }
    }
}
