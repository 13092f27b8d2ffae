package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment
import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment
import com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The virtual coach's experiments home, shown in the started MainActivity in the home's place as the
 * browse navigation shows it for a member in the experiment (that controller doesn't build): its
 * button opens the experiments screen, which lists the experiments; a row opens its experiment's
 * route, and back returns to the list. Started on an experiment, the screen opens on its route.
 */
@RunWith(StartRunner::class)
class VirtualCoachExperimentsTest {

    private fun start(): FragmentActivity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity

    @Test
    fun homeButtonOpensTheExperimentListAndARowItsExperiment() {
        val activity = start()
        Screens.showWithoutAnimations(activity, VirtualCoachHomeFragment(), "HomeFragment")
        AppStart.runMainLooper(1000)
        val home = Screens.shown(activity, VirtualCoachHomeFragment::class.java)!!
        assertTrue(ComposeScreens.click(home.requireView(), "Virtual Coach Experiments"))
        AppStart.runMainLooper(1000)

        val experiments = Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)
        assertTrue("the experiments screen is not shown: " + Screens.names(activity), experiments != null && experiments.requireView().isShown)
        val view = experiments!!.requireView()
        assertEquals(listOf("Virtual Coach Experiments", "CHAT_BOT_WORKOUTS_API"), ComposeScreens.texts(view))
        assertTrue(ComposeScreens.click(view, "CHAT_BOT_WORKOUTS_API"))
        AppStart.runMainLooper(500)
        assertEquals(listOf("CHAT_BOT_WORKOUTS_API"), ComposeScreens.texts(view))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(500)
        assertEquals(listOf("Virtual Coach Experiments", "CHAT_BOT_WORKOUTS_API"), ComposeScreens.texts(view))
    }

    @Test
    fun screenStartedOnAnExperimentOpensItsRoute() {
        val activity = start()
        Screens.showWithoutAnimations(activity, VirtualCoachExperimentsFragment.newInstance(VirtualCoachExperiment.CHAT_BOT_WORKOUTS_API), "VirtualCoachExperimentsFragment")
        AppStart.runMainLooper(1000)
        val experiments = Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)!!
        assertEquals(listOf("CHAT_BOT_WORKOUTS_API"), ComposeScreens.texts(experiments.requireView()))
    }
}
