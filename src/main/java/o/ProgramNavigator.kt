/*
 * Routes the training-programs feature to its screens by building each fragment from its companion
 * factory and passing it to the wrapped FragmentNavigator. Each open method except openLanding
 * takes a program slug and a NavigationSource and forwards them to that factory. clear and popAll
 * hand back-stack work straight to the same navigator.
 */
package o

import app.FragmentNavigator

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom

/**
 * The wrapped navigator is the only state; every method here delegates to it.
 */
class ProgramNavigator(private val navigator: FragmentNavigator) {

    fun openOnboarding(slug: String, navigationSource: NavigationSource) {
        navigator.showFragment(
            with(ProgramOnboardingFragment) {
                newInstance(slug, navigationSource)
            }
        )
    }

    /**
     * options defaults to NavigationOptions.DEFAULT, so callers may omit it; note that the factory
     * takes options before navigationSource.
     */
    fun openInProgress(
        slug: String,
        navigationSource: NavigationSource,
        options: NavigationOptions = NavigationOptions.DEFAULT
    ) = navigator.showFragment(with(InProgressProgramFragment) { newInstance(slug, options, navigationSource) })

    fun openWeekAhead(slug: String, navigationSource: NavigationSource, launchedFrom: WeekAheadLaunchedFrom) = navigator.showFragment(
        fragment = with(WeekAheadFragment) { newInstance(slug, navigationSource, launchedFrom) }
    )

    /**
     * The report, summary and history screens all come from ProgressReportFragment, differing only
     * in which factory builds it.
     */
    fun openProgressReport(slug: String, navigationSource: NavigationSource) = navigator.showFragment(
        with(ProgressReportFragment) {
            newInstance(slug, navigationSource)
        }
    )

    fun openProgressSummary(slug: String, navigationSource: NavigationSource) = navigator.showFragment(
        fragment = with(ProgressReportFragment) { newSummaryInstance(slug, navigationSource) }
    )

    fun openProgressHistory(slug: String, navigationSource: NavigationSource) = navigator.showFragment(
        with(ProgressReportFragment) { newHistoryInstance(slug, navigationSource) }
    )

    @Deprecated("This is only used during development to launch the Programs Feature directly.")
    fun openLanding() = navigator.showFragment(
        ProgramsLandingFragment()
    )

    /**
     * Passes null as the single argument to navigator.clear.
     */
    fun clear() = navigator.clear(null)
    fun popAll() = navigator.popAll()

    fun openUnjoinedDetails(
        programLibraryProgramSlug: String,
        navigationSource: NavigationSource
    ) {
        // Builds the fragment by calling the factory directly rather than through with(...), with
        // the same result.
        navigator.showFragment(fragment = UnjoinedProgramDetailsFragment.newInstance(programLibraryProgramSlug, navigationSource))
    }
}
