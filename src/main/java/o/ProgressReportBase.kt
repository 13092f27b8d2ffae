/*
 * Abstract screen base that shows a training program's progress report: program name, info text,
 * progress bar, achievement tiers, the earned achievement and a continue button, plus an Epoxy
 * controller that lays out the weeks. In onViewCreated it creates a ProgressReportBinder over the
 * root view and content container, collects the view model's state flow in the scope owner's
 * coroutine scope, wires the button, and only then calls load. Each emitted state goes to
 * renderProgressReport, which passes it to the binder with a retry callback and fills the views
 * from the loaded report. Subclasses provide the info text.
 */
package o

import javax.inject.Provider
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

abstract class ProgressReportBase(
    provider: Provider<ProgressReportViewModel>,
    protected val resources: ResourceProvider,
    protected val navigator: ProgressReportNavigator,
    private val loader: ProgressReportLoader,
    private val featureCheck: ProgressReportFeatureCheck,
) : ProgressReportSupport() {

    protected val viewModel: ProgressReportViewModel = provider.get()
    /**
     * Stays null until onViewCreated; renderProgressReport calls it through a safe call, so
     * binding is skipped while it is unset.
     */
    private var binder: ProgressReportBinder? = null

    /**
     * These delegates look views up by id from the bound view, so they are only valid after
     * onViewCreated.
     */
    protected val programName: TextView by viewBinder().bind(R.id.progress_report_program_name, TextView::class)
    private val programInfo: TextView by viewBinder().bind(R.id.progress_report_program_info, TextView::class)
    protected val continueProgramButton: Button by viewBinder().bind(R.id.progress_report_continue_button, Button::class)
    private val contentContainer: View by viewBinder().bind(R.id.progress_report_content_container, View::class)

    protected val allAchievements: ProgramAchievementTiers by viewBinder().bind(R.id.all_achievements, ProgramAchievementTiers::class)
    protected val achievementEarnedIcon: SimpleDraweeView by viewBinder().bind(R.id.achievement_tier_earned_icon, SimpleDraweeView::class)
    protected val achievementEarnedName: TextView by viewBinder().bind(R.id.achievement_tier_earned_name, TextView::class)
    protected val progressbar: ProgramsProgressBarDigital by viewBinder().bind(R.id.programs_progressbar, ProgramsProgressBarDigital::class)

    // Future weeks, and the current week while it is under review, use the week item layout.
    protected val controller = object : TypedEpoxyController<LoadedValue<ProgressReport, Throwable>>() {
        override fun buildModels(data: LoadedValue<ProgressReport, Throwable>) {
            LoadedValueDiffs.onChange(data) { _, progressReport ->
                progressReport.details.weeks.forEach { week ->
                    if (week.state == WeekState.FUTURE) {
                        WeekItemBinder(week).bind(this)
                    } else if (week.state == WeekState.CURRENT && progressReport.action == ProgressReportAction.WEEK_REVIEW) {
                        WeekItemBinder(week).bind(this)
                    } else {
                        // Every other week uses the review layout: past weeks, and the current
                        // week whenever the action is not WEEK_REVIEW.
                        WeekReviewBinder(week).bind(this)
                    }
                }
            }
        }
    }

    override fun onViewCreated(host: ViewHost, scopeOwner: ScopeOwner) {
        super.onViewCreated(host, scopeOwner)
        // The non-null assertion and the ViewGroup cast both throw if the root view is missing or
        // is not a ViewGroup.
        binder = ProgressReportBinder(loader, rootView!! as ViewGroup, contentContainer)
        // Collection is tied to the scope owner's lifetime, and it starts before load(), so the
        // states load produces are rendered.
        viewModel.state.onEach(::renderProgressReport).launchIn(ScopeOwners.coroutineScope(scopeOwner))
        // Clears the tiers before any report is bound.
        allAchievements.clear()
        continueProgramButton.setOnClickListener { viewModel.onContinueClicked() }
        viewModel.load()
    }

    protected open fun renderProgressReport(state: LoadedValue<ProgressReport, Throwable>) {
        // The binder receives every state, failures included; its callback triggers
        // viewModel.retry.
        binder?.bind(state) {
            viewModel.retry()
        }
        LoadedValueDiffs.onChange(state) { _, progressReport ->
            programName.text = progressReport.details.name
            programInfo.text = infoText(progressReport)
            bindContinueButton(continueProgramButton, progressReport)

            progressbar.setProgressBarData(progressReport.details.progressBarData)
            allAchievements.setAchievementTiers(progressReport.details.achievements)
            val achievementEarned = progressReport.details.earned
            // The earned achievement's image is loaded into the icon through a Drawee request
            // built for that view.
            ProgressReportImageLoader.load(DraweeRequests.create(achievementEarnedIcon), achievementEarned.achievement.imageUrl)
            achievementEarnedName.text = achievementEarned.achievement.title
        }
    }

    private fun bindContinueButton(button: Button, state: ProgressReport) {
        when (state.action) {
            ProgressReportAction.WEEK_REVIEW -> {
                ViewVisibility.show(button)
                // Example: if week 3 is CURRENT, the label reads "continue to week 3"; if no week
                // is CURRENT, the number falls back to 0.
                val currentWeekNumber = state.details.weeks.firstOrNull { it.state == WeekState.CURRENT }?.weekNumber ?: 0
                button.text = resources.getString(R.string.progress_report_continue_to_week_number, currentWeekNumber)
            }
            ProgressReportAction.COMPLETED -> {
                ViewVisibility.show(button)
                button.text = resources.getString(R.string.progress_report_view_program)
            }
            ProgressReportAction.LAUNCHED_MANUALLY_BY_USER -> {
                // A manually launched report shows a Back button with a back icon only when the
                // feature check is enabled; otherwise the button is hidden.
                if (featureCheck.isEnabled()) {
                    button.text = resources.getString(R.string.progress_report_back)
                    button.setIcon(icon = R.drawable.ic_back)
                    ViewVisibility.show(button)
                } else {
                    ViewVisibility.hide(button)
                }
            }
            else -> Unit
        }
    }

    abstract fun onContentReady()
    /**
     * Supplies the text for programInfo; it is called again on each render with the current
     * report.
     */
    abstract fun infoText(state: ProgressReport): String
}
