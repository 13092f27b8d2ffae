package o

import app.FragmentNavigator
import javax.inject.Inject

/**
 * Shows the programs landing screen (com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment,
 * as ProgramsLandingFactory builds it) for ProgramsDeepLinkHandler, once the back stack is cleared.
 */
class ProgramsNavigator @Inject constructor(private val navigator: FragmentNavigator) {
    fun showPrograms() {
        navigator.show(ProgramsLandingFactory())
    }
}
