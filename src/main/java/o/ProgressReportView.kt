/*
 * Abstract base for a screen that shows a training program's progress report. onViewBound creates
 * the controller that swaps between loading, error and content views. It then starts collecting
 * presenter state in the view scope, wires the continue button and asks the presenter to load.
 * Each emitted state goes through renderProgressReport, which fills the header, progress bar,
 * achievements and button only when the report is loaded. Subclasses supply the program info text
 * and view setup.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers
import com.calmevan.trainingprograms.digital.views.progressbar.ProgramsProgressBarDigital
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ProgressReportView(
    presenterProvider: InstanceProvider<ProgressReportPresenter>,
    protected val stringResolver: StringResolver,
    protected val navigator: Navigator,
    private val viewFactory: ViewFactory,
    private val featureFlags: FeatureFlags
) : ProgressReportBase() {

    /**
     * Fetched once from the provider when the view is constructed, so every later call in this
     * class uses the same presenter instance.
     */
    protected val presenter: ProgressReportPresenter = presenterProvider.get()

    protected val programName: TextView by viewBinder().bind(R.id.progress_report_program_name, TextView::class)
    private val programInfo: TextView by viewBinder().bind(R.id.progress_report_program_info, TextView::class)
    protected val continueProgramButton: Button by viewBinder().bind(R.id.progress_report_continue_button, Button::class)

    private val contentContainer: View by viewBinder().bind(R.id.progress_report_content_container, View::class)
    protected val allAchievements: ProgramAchievementTiers by viewBinder().bind(R.id.all_achievements, ProgramAchievementTiers::class)
    protected val achievementEarnedIcon: SimpleDraweeView by viewBinder().bind(R.id.achievement_tier_earned_icon, SimpleDraweeView::class)
    protected val achievementEarnedName: TextView by viewBinder().bind(R.id.achievement_tier_earned_name, TextView::class)
    protected val progressbar: ProgramsProgressBarDigital by viewBinder().bind(R.id.programs_progressbar, ProgramsProgressBarDigital::class)

    protected val weeksController: TypedEpoxyController<LoadedValue<ProgressReport, Throwable>> =
        object : TypedEpoxyController<LoadedValue<ProgressReport, Throwable>>() {
            override fun buildModels(data: LoadedValue<ProgressReport, Throwable>) {
                // Only a loaded state produces models; loading or failed data builds an empty
                // list.
                data.whenLoaded { _, report ->
                    for (week in report.program.weeks) {
                        // Future weeks, and the current week while reviewing it, use the upcoming-week model
                        when {
                            week.state == WeekState.FUTURE -> addUpcomingWeek(week)
                            // Example: with weeks PAST, CURRENT and FUTURE under WEEK_REVIEW, the
                            // CURRENT and FUTURE weeks both get UpcomingWeekModel and PAST gets
                            // WeekProgressModel.
                            week.state == WeekState.CURRENT && report.status == ProgramStatus.WEEK_REVIEW -> addUpcomingWeek(week)
                            else -> addWeekProgress(week)
                        }
                    }
                }
            }
        }

    /**
     * Stays null until onViewBound runs; before then renderProgressReport skips showState because
     * of the safe call.
     */
    private var progressReportController: ProgressReportController? = null

    override fun onViewBound(rootHolder: RootHolder, lifecycle: ViewLifecycle) {
        super.onViewBound(rootHolder, lifecycle)
        progressReportController = ProgressReportController(viewFactory, rootView as ViewGroup, this.contentContainer)
        // The subscription starts before loadProgressReport, so states emitted by that load reach
        // renderProgressReport, and it ends with the view scope.
        presenter.state
            .onEach(::renderProgressReport)
            .launchIn(lifecycle.viewScope)

        allAchievements.initialize()
        continueProgramButton.setOnClickListener {
            presenter.onContinueClicked()
        }
        presenter.loadProgressReport()
    }

    /**
     * showState gets every state and is given presenter.retry as its retry action; the bound views
     * below change only for a loaded report and otherwise keep their last values.
     */
    protected open fun renderProgressReport(state: LoadedValue<ProgressReport, Throwable>) {
        progressReportController?.showState(state) { presenter.retry() }
        state.whenLoaded { _, report ->
            programName.text = report.program.name
            programInfo.text = programInfoText(report)
            continueProgramButton.renderContinueButton(report)
            progressbar.setProgressBarData(report.program.progressBarData)
            allAchievements.setAchievementTiers(report.program.achievementTiers)
            val achievementProgress = report.program.achievementProgress
            achievementEarnedIcon.imageRequest().load(achievementProgress.earnedTier.imageUrl)
            achievementEarnedName.text = achievementProgress.earnedTier.name
        }
    }

    private fun EpoxyModelCollector.addUpcomingWeek(week: BrileTor) {
        UpcomingWeekModel(week).addTo(this)
    }

    private fun EpoxyModelCollector.addWeekProgress(week: BrileTor) {
        WeekProgressModel(week).addTo(this)
    }

    private fun Button.renderContinueButton(report: ProgressReport) {
        when (report.status) {
            ProgramStatus.WEEK_REVIEW -> {
                show()
                // Takes the first CURRENT week's number. For example, weeks PAST 1, CURRENT 2,
                // FUTURE 3 give 2, and with no CURRENT week the text falls back to 0.
                val weekNumber = report.program.weeks.firstOrNull { it.state == WeekState.CURRENT }?.weekNumber ?: 0
                text = stringResolver.resolveFormatted(R.string.progress_report_continue_to_week_number, weekNumber)
            }
            ProgramStatus.COMPLETED -> {
                show()
                text = stringResolver.resolve(R.string.progress_report_view_program)
            }
            // The button's text, icon and visibility follow the back-button feature flag only for
            // manually launched programs.
            ProgramStatus.LAUNCHED_MANUALLY_BY_USER -> {
                if (featureFlags.isBackButtonEnabled()) {
                    text = stringResolver.resolve(R.string.progress_report_back)
                    setIcon(R.drawable.ic_back)
                    show()
                } else {
                    hide()
                }
            }
            else -> {}
        }
    }

    /**
     * Called on each loaded render to produce the text for the program info view.
     */
    abstract fun programInfoText(report: ProgressReport): String

    abstract fun setUpViews()
}
