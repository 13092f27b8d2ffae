/*
 * Renders a home-screen program card. The card has a header showing the week, the program name and
 * classes-completed progress, plus one state panel chosen by the program's state. bind hides the
 * three state containers, fills the header, then shows and fills the container that matches the
 * state, so a reused holder does not keep the previous state's panel visible. Text comes from the
 * injected StringProvider, and dates are turned into text by ProgramCardFormatter. Click listeners
 * are set separately on the header area and the state area.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class ProgramCardHolder @Injectable constructor(
    private val resources: StringProvider,
    private val formatter: ProgramCardFormatter
) : ViewComponent() {

    private val headerContainer: ViewGroup by viewBinder().bind(R.id.homescreen_program_card_header_container, ViewGroup::class)
    private val stateDataContainer: ViewGroup by viewBinder().bind(R.id.homescreen_program_card_state_data_container, ViewGroup::class)
    private val headerCurrentWeekText: TextView by viewBinder().bind(R.id.homescreen_program_card_current_week, TextView::class)
    private val headerProgramNameText: TextView by viewBinder().bind(R.id.homescreen_program_card_title, TextView::class)
    private val headerClassesCompletedCounterText: TextView by viewBinder().bind(R.id.homescreen_program_card_classes_completed_counter, TextView::class)
    private val headerClassesCompletedLabelText: TextView by viewBinder().bind(R.id.homescreen_program_card_classes_completed_label, TextView::class)
    private val headerProgressBar: ProgressBar by viewBinder().bind(R.id.homescreen_program_card_classes_completed_progressbar, ProgressBar::class)
    private val classPreviewContainer: ViewGroup by viewBinder().bind(R.id.homescreen_program_card_class_preview, ViewGroup::class)
    private val classPreviewTitle: TextView by viewBinder().bind(R.id.homescreen_program_card_class_title, TextView::class)
    private val classPreviewInstructor: TextView by viewBinder().bind(R.id.homescreen_program_card_class_instructor, TextView::class)
    private val classPreviewThumbnail: SimpleDraweeView by viewBinder().bind(R.id.homescreen_program_card_class_thumbnail, SimpleDraweeView::class)

    /**
     * The thumbnail loader is built from the bound thumbnail view on its first load and reused by
     * every later bind of this holder.
     */
    private val resolved by lazy { ThumbnailLoaders.create(classPreviewThumbnail) }

    private val completedContainer: ViewGroup by viewBinder().bind(R.id.homescreen_program_card_completed, ViewGroup::class)
    private val completedTitleText: TextView by viewBinder().bind(R.id.homescreen_program_card_completed_title, TextView::class)
    private val completedSubtitleTitleText: TextView by viewBinder().bind(R.id.homescreen_program_card_completed_subtitle, TextView::class)
    private val completedSimpleContainer: ViewGroup by viewBinder().bind(R.id.homescreen_program_card_completed_simple, ViewGroup::class)
    private val completedSimpleTitleText: TextView by viewBinder().bind(R.id.homescreen_program_card_completed_simple_title, TextView::class)

    /**
     * The order is needed: hiding runs first so that bindState only has to show its own container.
     */
    fun bind(data: ProgramCardData) {
        hideContainers()
        bindHeader(data.header())
        bindState(data.state())
    }

    // Hides every state-specific container; the bound state shows its own one again.
    fun hideContainers() {
        completedContainer.hide()
        completedSimpleContainer.hide()
        classPreviewContainer.hide()
    }

    fun setHeaderClickListener(listener: View.OnClickListener) {
        headerContainer.setOnClickListener(listener)
    }

    /**
     * This listener goes on the shared state area, not on a single panel, so it fires whichever
     * state is currently shown.
     */
    fun setStateClickListener(listener: View.OnClickListener) {
        stateDataContainer.setOnClickListener(listener)
    }

    private fun bindHeader(progress: ProgressData) {
        headerCurrentWeekText.text = resources.format(R.string.homescreen_program_card_current_week, progress.week())
        headerProgramNameText.text = progress.programName()
        // The counter string takes completed, then total, as its format arguments. For example, 3
        // of 10 classes fills both slots in that order. The bar below uses the same two numbers.
        headerClassesCompletedCounterText.text = resources.format(R.string.homescreen_program_card_classes_completed_count, progress.classesCompleted(), progress.classesTotal())
        headerClassesCompletedLabelText.text = resources.get(R.string.homescreen_program_card_classes_completed_label)
        headerProgressBar.progress = progress.classesCompleted()
        headerProgressBar.max = progress.classesTotal()
    }

    private fun bindState(state: ProgramState) {
        // Each branch shows exactly one container: InProgress uses the class preview,
        // WeekCompleted and ProgramEnded share the completed panel, and ProgramComplete uses the
        // simple panel.
        when (state) {
            is ProgramState.InProgress -> bindInProgress(state)
            is ProgramState.WeekCompleted -> bindWeekCompleted(state)
            is ProgramState.ProgramEnded -> bindEnded(state)
            is ProgramState.ProgramComplete -> bindComplete()
        }
    }

    private fun bindInProgress(state: ProgramState.InProgress) {
        classPreviewContainer.show()
        // Title, instructor and thumbnail all come from the same class info. The image is
        // requested through the lazily created loader.
        val info = state.classInfo()
        classPreviewTitle.text = info.title()
        classPreviewInstructor.text = info.instructor()
        resolved.load(info.thumbnailUrl())
    }

    private fun bindWeekCompleted(state: ProgramState.WeekCompleted) {
        completedContainer.show()
        // The title names the finished week, while the subtitle refers to the following week. For
        // example, week 2 completed gives a subtitle for week 3 with the date formatted by
        // formatWeekCompleted.
        completedTitleText.text = resources.format(R.string.homescreen_program_card_week_completed_title, state.week()
        )
        completedSubtitleTitleText.text = resources.format(R.string.homescreen_program_card_week_completed_subtitle,
            state.week() + 1,
            formatter.formatWeekCompleted(state.date())
        )
    }

    private fun bindEnded(state: ProgramState.ProgramEnded) {
        // This panel is shared with WeekCompleted, and hiding does not clear its text, so both
        // text views are overwritten here.
        completedContainer.show()
        completedTitleText.text = resources.get(R.string.homescreen_program_card_program_ended_title)
        completedSubtitleTitleText.text = resources.format(R.string.homescreen_program_card_program_ended_subtitle, formatter.formatProgramEnded(state.date()))
    }

    private fun bindComplete() {
        // ProgramComplete passes no data to this method, so the panel shows only a fixed title
        // string.
        completedSimpleContainer.show()
        completedSimpleTitleText.text = resources.get(R.string.homescreen_program_card_program_complete_title)
    }
}
