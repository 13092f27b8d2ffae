package o

import javax.inject.Inject

/**
 * Shows the programs landing screen for ProgramsDeepLinkHandler, once the back stack is cleared.
 * That screen (com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment) stands out of
 * this build, so there is nothing to show yet.
 */
class ProgramsNavigator @Inject constructor() {
    fun showPrograms() {
    }
}
