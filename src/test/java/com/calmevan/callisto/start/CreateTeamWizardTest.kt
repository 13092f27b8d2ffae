package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.team.location.LocationSelectionHelper
import com.calmevan.social.teams.create.v2.CreateTeamWizardEvent
import com.calmevan.social.teams.create.v2.CreateTeamWizardFragment
import com.calmevan.social.teams.create.v2.CreateTeamWizardViewModel
import com.calmevan.social.teams.create.v2.Page
import common.LocationSelection
import common.SearchResultState
import common.SelectionAvailability
import common.SocialScreen
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The create-team wizard, shown in the started MainActivity as its opener (nothing that builds opens
 * it) would: on the back stack, with where it was opened from. Its button leaves the first page only
 * with a team name, goes through the activities, location and privacy pages, and on the last creates
 * the team; the teams' service can't be reached here, so creating fails, says so and keeps the wizard.
 */
@RunWith(StartRunner::class)
class CreateTeamWizardTest {

    private fun show(activity: FragmentActivity): CreateTeamWizardFragment {
        val screen = CreateTeamWizardFragment().withParameter(CreateTeamWizardViewModel.Parameter(SocialScreen.TeamSettings))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, CreateTeamWizardFragment.TAG)
            .addToBackStack(CreateTeamWizardFragment.TAG).commit()
        AppStart.runMainLooper(1000)
        return screen
    }

    @Test
    fun aNamedTeamGoesThroughThePagesAndAFailedCreationSaysSo() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val viewModel = screen.viewModel
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("the first page is not shown: $texts", texts.containsAll(listOf("Create a team", "Team name", "Next")))

        assertTrue(ComposeScreens.click(screen.requireView(), "Next"))
        AppStart.runMainLooper(500)
        assertTrue("a blank name leaves the first page", viewModel.currentPage is Page.BasicInfo.State)
        assertEquals("Enter a name for your team.", viewModel.state.value.validationError)

        viewModel.onEvent(CreateTeamWizardEvent.TeamNameChanged("Early Runners"))
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        assertNull(viewModel.state.value.validationError)
        assertTrue(viewModel.currentPage is Page.Activities.State)
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        AppStart.runMainLooper(500)
        val location = viewModel.currentPage as Page.Location.State
        assertTrue("the location search can't reach its service", location.searchResults is SearchResultState.Error)
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        viewModel.onEvent(CreateTeamWizardEvent.TeamPrivacyLevelChanged(TeamType.PRIVATE))
        assertEquals(TeamType.PRIVATE, (viewModel.currentPage as Page.Privacy.State).privacyLevel)

        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        AppStart.runMainLooper(1000)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("a failed creation keeps the wizard on its last page", screen.isAdded && viewModel.currentPage is Page.Privacy.State)
    }

    @Test
    fun theLocationPagesSearchFieldTakesTheTypedCity() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val viewModel = screen.viewModel
        viewModel.onEvent(CreateTeamWizardEvent.TeamNameChanged("Early Runners"))
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        AppStart.runMainLooper(500)

        assertTrue(setText(screen.requireView(), "Lon"))
        AppStart.runMainLooper(500)
        assertEquals("Lon", (viewModel.currentPage as Page.Location.State).query)
    }

    /** A location picked on the location page makes the page's choice available. */
    @Test
    fun aPickedLocationMakesTheLocationPageAvailable() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val viewModel = show(activity).viewModel
        viewModel.onEvent(CreateTeamWizardEvent.TeamNameChanged("Early Runners"))
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        AppStart.runMainLooper(500)

        val helper = CreateTeamWizardViewModel::class.java.getDeclaredField("locationSelectionHelper")
            .apply { isAccessible = true }.get(viewModel) as LocationSelectionHelper
        helper.selection.value = LocationSelection.Selected(TeamLocation("London", 51.5f, -0.1f))
        AppStart.runMainLooper(500)
        assertEquals(SelectionAvailability.ENABLED, (viewModel.currentPage as Page.Location.State).availability)
    }

    /** Types [text] into the first text field of the view's Compose content. */
    private fun setText(view: View, text: String): Boolean {
        val node = roots(view).firstNotNullOfOrNull { field(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        return node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun backReturnsToThePreviousPageWithItsInputAndClosesTheWizardFromTheFirst() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val viewModel = screen.viewModel
        viewModel.onEvent(CreateTeamWizardEvent.TeamNameChanged("Early Runners"))
        viewModel.onEvent(CreateTeamWizardEvent.CreateButtonTapped)
        viewModel.navigateBack()
        assertEquals("Early Runners", (viewModel.currentPage as Page.BasicInfo.State).name)

        viewModel.navigateBack()
        AppStart.runMainLooper(1000)
        assertFalse("back from the first page leaves the wizard: " + Screens.names(activity), screen.isAdded)
    }
}
