/*
 * Fills a homescreen program card from a ProgramCardData: a header with the current week, the
 * program name and classes-completed progress, plus one state panel chosen by the card's state.
 * bind is the entry point. It first hides all three state containers, then fills the header, then
 * shows and fills only the container that matches the state. Views are reached through bindView
 * delegates keyed by resource id. Click listeners for the header and the state area are set
 * separately from bind.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import o.ViewVisibility

class HomescreenProgramCardView @InjectedConstructor constructor(
    private val stringProvider: StringProvider,
    private val dateFormatter: DateTextFormatter
) : ViewFinderComponent() {
    /**
     * headerContainer and stateDataContainer only act as click targets; bind never changes their
     * content or visibility.
     */
    private val headerContainer: ViewGroup by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_header_container, ViewGroup::class)
    private val stateDataContainer: ViewGroup by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_state_data_container, ViewGroup::class)
    private val headerCurrentWeekText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_current_week, TextView::class)
    private val headerProgramNameText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_title, TextView::class)
    private val headerClassesCompletedCounterText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_classes_completed_counter, TextView::class)
    private val headerClassesCompletedLabelText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_classes_completed_label, TextView::class)
    private val headerProgressBar: ProgressBar by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_classes_completed_progressbar, ProgressBar::class)
    private val classPreviewContainer: ViewGroup by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_class_preview, ViewGroup::class)
    private val classPreviewTitle: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_class_title, TextView::class)
    private val classPreviewInstructor: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_class_instructor, TextView::class)
    private val classPreviewThumbnail: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_class_thumbnail, SimpleDraweeView::class)
    /**
     * Lazy, so the loader is created from the thumbnail view the first time a ClassPreview state
     * is bound, and the same loader is reused after that.
     */
    private val thumbnailLoader: ThumbnailLoader by lazy { classPreviewThumbnail.createThumbnailLoader() }
    /**
     * completedContainer has a title and a subtitle and serves both WeekCompleted and
     * ProgramEnded, while completedSimpleContainer below has only a title and serves
     * ProgramCompleted.
     */
    private val completedContainer: ViewGroup by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_completed, ViewGroup::class)
    private val completedTitleText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_completed_title, TextView::class)
    private val completedSubtitleTitleText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_completed_subtitle, TextView::class)
    private val completedSimpleContainer: ViewGroup by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_completed_simple, ViewGroup::class)
    private val completedSimpleTitleText: TextView by getDelegatedViewFinder().bindView(R.id.homescreen_program_card_completed_simple_title, TextView::class)

    /**
     * Hiding comes first because each state handler only shows its own container. Without it, a
     * card rebound with a new state could leave the previous state's panel visible next to the new
     * one.
     */
    fun bind(data: ProgramCardData) {
        hideStateViews()
        bindHeader(data.header())
        bindState(data.state())
    }

    /**
     * Public, so a caller can also clear every state panel without binding new data. The header is
     * left untouched.
     */
    fun hideStateViews() {
        ViewVisibility.hide(completedContainer)
        ViewVisibility.hide(completedSimpleContainer)
        ViewVisibility.hide(classPreviewContainer)
    }

    /**
     * The listener is passed straight to setOnClickListener, so passing null detaches the current
     * one. It stays in place across later bind calls.
     */
    fun setStateDataClickListener(clickListener: View.OnClickListener?) {
        stateDataContainer.setOnClickListener(clickListener)
    }

    fun setHeaderClickListener(clickListener: View.OnClickListener?) {
        headerContainer.setOnClickListener(clickListener)
    }

    /**
     * Formatted strings go through StringFormatting.dispatch. The array holds the string provider,
     * the resource id and the format arguments, and the result is cast to String.
     */
    private fun bindHeader(header: ProgramCardHeader) {
        // Formatted resource strings are resolved through the shared string dispatcher.
        headerCurrentWeekText.text = StringFormatting.dispatch(
            arrayOf<Any?>(stringProvider, R.string.homescreen_program_card_current_week, arrayOf<Any?>(header.currentWeek())),
            1461423449, -1461423443, R.string.homescreen_program_card_current_week
        ) as String
        headerProgramNameText.text = header.programName()
        // Two format arguments, completed then total. For example, 3 of 8 classes fills the
        // counter from (3, 8).
        headerClassesCompletedCounterText.text = StringFormatting.dispatch(
            arrayOf<Any?>(stringProvider, R.string.homescreen_program_card_classes_completed_count, arrayOf<Any?>(header.classesCompleted(), header.totalClasses())),
            1461423449, -1461423443, R.string.homescreen_program_card_classes_completed_count
        ) as String
        headerClassesCompletedLabelText.text = stringProvider.getString(R.string.homescreen_program_card_classes_completed_label)
        // The bar shows the classesCompleted to totalClasses ratio. With 3 and 8 it is filled
        // three eighths of the way.
        headerProgressBar.progress = header.classesCompleted()
        headerProgressBar.max = header.totalClasses()
    }

    private fun bindState(state: ProgramCardState) {
        // Each branch shows exactly one container and fills only that container's texts.
        when (state) {
            is ProgramCardState.ClassPreview -> bindClassPreview(state)
            is ProgramCardState.WeekCompleted -> bindWeekCompleted(state)
            is ProgramCardState.ProgramEnded -> bindProgramEnded(state)
            is ProgramCardState.ProgramCompleted -> bindProgramCompleted()
        }
    }

    private fun bindClassPreview(state: ProgramCardState.ClassPreview) {
        ViewVisibility.show(classPreviewContainer)
        val details = state.details()
        classPreviewTitle.text = details.title()
        classPreviewInstructor.text = details.instructor()
        // Only the thumbnail URL is passed; the loader does the image loading on the lazily
        // created loader.
        thumbnailLoader.load(details.thumbnailUrl())
    }

    private fun bindWeekCompleted(state: ProgramCardState.WeekCompleted) {
        ViewVisibility.show(completedContainer)
        completedTitleText.text = StringFormatting.dispatch(
            arrayOf<Any?>(stringProvider, R.string.homescreen_program_card_week_completed_title, arrayOf<Any?>(state.weekNumber())),
            1461423449, -1461423443, R.string.homescreen_program_card_week_completed_title
        ) as String
        // The subtitle looks ahead to the next week. After week 3 is completed it receives 4
        // together with the state's date, formatted by dateFormatter.format.
        completedSubtitleTitleText.text = StringFormatting.dispatch(
            arrayOf<Any?>(stringProvider, R.string.homescreen_program_card_week_completed_subtitle, arrayOf<Any?>(state.weekNumber() + 1, dateFormatter.format(state.date()))),
            1461423449, -1461423443, R.string.homescreen_program_card_week_completed_subtitle
        ) as String
    }

    private fun bindProgramEnded(state: ProgramCardState.ProgramEnded) {
        ViewVisibility.show(completedContainer)
        // Reuses the WeekCompleted container, overwriting both its title and its subtitle, so no
        // stale week text remains.
        completedTitleText.text = stringProvider.getString(R.string.homescreen_program_card_program_ended_title)
        // The end date is turned into text through DateTextFormatter.dispatch with the formatter
        // and endDate. That text then becomes the single format argument of the subtitle below.
        val endDateText = DateTextFormatter.dispatch(
            arrayOf<Any?>(dateFormatter, state.endDate()),
            211710635, -211710635, System.identityHashCode(dateFormatter)
        ) as String
        completedSubtitleTitleText.text = StringFormatting.dispatch(
            arrayOf<Any?>(stringProvider, R.string.homescreen_program_card_program_ended_subtitle, arrayOf<Any?>(endDateText)),
            1461423449, -1461423443, R.string.homescreen_program_card_program_ended_subtitle
        ) as String
    }

    private fun bindProgramCompleted() {
        // Title only. The completed container stays hidden from the earlier hideStateViews call,
        // so its subtitle is not shown.
        ViewVisibility.show(completedSimpleContainer)
        completedSimpleTitleText.text = stringProvider.getString(R.string.homescreen_program_card_program_complete_title)
    }
}
