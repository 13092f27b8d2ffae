package com.calmevan.callisto.start

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.plans.home.SkipPayloadSource
import com.calmevan.virtualcoach.plans.home.VirtualCoachHomeFragment
import com.calmevan.virtualcoach.plans.home.VirtualCoachHomeViewModel
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The coach's weekly plan page (VirtualCoachHomeFragment), opened in the started MainActivity as its
 * opener (the coach's root, which doesn't build) would: with its navSource, on the back stack. Its
 * week comes from the coach's plan service, whose request fails here, so it shows the error with try
 * again; the edit-schedule sheet's dismissal from the home opens the plan's edit-schedule screen.
 */
@RunWith(StartRunner::class)
class VirtualCoachHomeTest {

    @Test
    fun failedLoadShowsTheErrorAndTheHomesScheduleChangeOpensEditSchedule() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val home = VirtualCoachHomeFragment().apply {
            arguments = Bundle().apply { putParcelable("navSource", NavigationSource.AppOpen) }
        }
        Screens.showWithoutAnimations(activity, home, "VirtualCoachHomeFragment")
        AppStart.runMainLooper(1000)
        assertTrue("the home is not shown: " + Screens.names(activity), home.isAdded)

        var texts = awaitError(home)
        assertTrue(texts.toString(), texts.containsAll(listOf(ERROR, "Try again")))
        assertTrue(ComposeScreens.click(home.requireView(), "Try again"))
        texts = awaitError(home)
        assertTrue("try again does not load again: $texts", texts.contains(ERROR))

        home.parentFragmentManager.setFragmentResult(
            "EDIT_SCHEDULE_DISMISS_RESULT",
            Bundle().apply { putParcelable(VirtualCoachHomeViewModel.SOURCE_NAV_ARGS_KEY, SkipPayloadSource.HOME) },
        )
        AppStart.runMainLooper(1000)
        assertNotNull(
            "the edit-schedule screen is not opened: " + Screens.names(activity),
            Screens.shown(activity, VirtualCoachEditScheduleFragment::class.java),
        )
    }

    private fun awaitError(screen: VirtualCoachHomeFragment): List<String> {
        var texts = ComposeScreens.texts(screen.requireView())
        var i = 0
        while (i++ < 50 && !texts.contains(ERROR)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            texts = ComposeScreens.texts(screen.requireView())
        }
        return texts
    }

    private companion object {
        const val ERROR = "Your schedule could not be loaded."
    }
}
