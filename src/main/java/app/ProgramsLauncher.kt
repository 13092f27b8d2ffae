package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom

/**
 * Controller for launching the Programs feature.
 *
 */
class ProgramsLauncher @InjectConstructor constructor(private val validator: FragmentNavigator) {

    /**
     * show the unjoined details page for the given bundle id.
     */
    fun showUnjoinedDetails(bundleId: String, navigationSource: NavigationSource) {
        // Each show method only builds a fragment and hands it to the navigator.
        validator.navigateTo(UnjoinedProgramDetailsFragment.newInstance(bundleId, navigationSource))
    }

    /**
     * show program onboarding for the given bundle id.
     */
    fun showOnboarding(bundleId: String, navigationSource: NavigationSource) {
        validator.navigateTo(ProgramOnboardingFragment.newInstance(bundleId, navigationSource))
    }

    /**
     *  Show the in-progress program page for the [bundleId].
     */
    fun showInProgress(bundleId: String, navigationSource: NavigationSource, autoAdvance: AutoAdvanceMode = AutoAdvanceMode.DEFAULT) {
        // Argument order differs here: autoAdvance goes before navigationSource in this factory.
        validator.navigateTo(InProgressProgramFragment.newInstance(bundleId, autoAdvance, navigationSource))
    }

    /**
     *  Show the week ahead page for the [bundleId].
     */
    fun showWeekAhead(bundleId: String, navigationSource: NavigationSource, launchedFrom: WeekAheadLaunchedFrom) {
        validator.navigateTo(WeekAheadFragment.newInstance(bundleId, navigationSource, launchedFrom))
    }

    /**
     *  Show the program progress report
     */
    fun showProgressReportWithDefaults(bundleId: String, navigationSource: NavigationSource) {
        // The three progress report methods take the same arguments and differ only in which
        // ProgressReportFragment factory they call.
        validator.navigateTo(ProgressReportFragment.newInstanceWithDefaults(bundleId, navigationSource))
    }

    /**
     *  Show the program progress report
     */
    fun showProgressReport(bundleId: String, navigationSource: NavigationSource) {
        validator.navigateTo(ProgressReportFragment.newInstance(bundleId, navigationSource))
    }

    /**
     *  Show the program progress report
     */
    fun showProgressReportOther(bundleId: String, navigationSource: NavigationSource) {
        validator.navigateTo(ProgressReportFragment.newAlternateInstance(bundleId, navigationSource))
    }

    @Deprecated("This is only used during development to launch the Programs Feature directly.")
    fun launchProgramsLanding() {
        // Opens the landing page with no bundle id or navigation source.
        validator.navigateTo(ProgramsLandingFragment())
    }

    fun cancelValidator() {
        // Passes null to popBackStack instead of a named back-stack entry.
        validator.popBackStack(null)
    }

    fun cancelAllValidator() {
        // Calls clearBackStack on the navigator, unlike cancelValidator, which calls popBackStack.
        validator.clearBackStack()
    }

}
