package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.callisto.integrations.common.activityfilter.ActivityFilterFragment
import common.withParameter
import o.ActivityFilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The integrations' activity filter modal (ActivityFilterFragment, ActivityFilterViewModel,
 * ActivityFilterModalContent), shown in the started MainActivity as its opener would (nothing that
 * builds opens it), for Garmin: the integration settings' request fails before it leaves the app, so the modal
 * says so in its toast and its text and offers to try again, which loads them again.
 */
@RunWith(StartRunner::class)
class ActivityFilterTest {

    @Test
    fun failedSettingsAreToldAndTryAgainLoadsThemAgain() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = ActivityFilterFragment().withParameter(IntegrationWith.Garmin)
        modal.show(activity.supportFragmentManager, "activity_filter")
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        assertEquals(ActivityFilterViewModel.LOAD_FAILED, ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Activities to sync", ActivityFilterViewModel.LOAD_FAILED, "Try again"),
            ComposeScreens.texts(modal.requireView()))

        ShadowToast.reset()
        assertTrue(ComposeScreens.click(modal.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals("Try again does not load the settings again", 1, ShadowToast.shownToastCount())
        assertTrue(modal.viewModel.state.value is ActivityFilterViewModel.State.Failed)
    }
}
