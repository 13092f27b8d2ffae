package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.UnifiedPreferencesFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The unified preferences (UnifiedPreferencesFragment with o.PreferencesDelegate over
 * app.UnifiedPreferencesViewModel), opened for a signed-in member in the started MainActivity as
 * o.SurveyNavigator.showPreferences opens it (that navigator doesn't build). Once shown it reads the
 * member's survey from the guidance service; the request fails here, so it shows the survey error
 * screen, whose refresh reads it again; back closes the screen.
 */
@RunWith(StartRunner::class)
class UnifiedPreferencesTest {

    @Test
    fun preferencesShowTheSurveyErrorWhoseRefreshReadsAgainAndBackCloses() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        FragmentNavigator(activity).show(UnifiedPreferencesFragment.newInstance(NavigationSource.More), UnifiedPreferencesFragment.tag)
        val screen = awaitError(activity)
        assertNotNull("the unified preferences are not injected", screen.delegate)
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Back", "Your preferences", "We couldn't load the survey.", "Try again")))

        // the refresh reads the survey again: the error leaves while it loads, and comes back as it fails
        val error = screen.childFragmentManager.findFragmentByTag(SurveyErrorFragment.TAG)!!
        error.requireView().findViewById<View>(Screens.id(activity, "survey_error_refresh_cta")).performClick()
        AppStart.runMainLooper(100)
        assertFalse("the error stays while the survey is read again", error.isAdded && error.isVisible && errorShown(screen))
        awaitError(activity)

        view(screen.requireView(), "survey_summary_back_button").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("back does not close the screen", screen.isAdded)
    }

    private fun awaitError(activity: FragmentActivity): UnifiedPreferencesFragment {
        var screen: UnifiedPreferencesFragment? = null
        var i = 0
        while (i++ < 50 && !(screen?.let { errorShown(it) } ?: false)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            screen = Screens.shown(activity, UnifiedPreferencesFragment::class.java)
        }
        assertNotNull("the unified preferences are not shown: " + Screens.names(activity), screen)
        assertTrue("the survey error is not shown: " + Screens.names(activity), errorShown(screen!!))
        return screen
    }

    private fun errorShown(screen: UnifiedPreferencesFragment): Boolean =
        screen.view != null && screen.childFragmentManager.findFragmentByTag(SurveyErrorFragment.TAG)?.view?.isShown == true

    private fun view(root: View, name: String): View = root.findViewById(Screens.id(root.context, name))
}
