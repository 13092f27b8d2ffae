package com.calmevan.callisto.start

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.OnboardingMode
import app.PaceTargetSource
import com.calmevan.treadpacetargetonboarding.ARG_ONBOARDING_MODE
import com.calmevan.treadpacetargetonboarding.BasePaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.PaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.PaceTargetParameter
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetOnboardingFragment
import com.raltabex.analytics.core.inclass.PaceTargetLevelProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The running and walking pace target onboardings, shown in the started MainActivity as their
 * openers (the pre-workout, in-class and class details selectors that the parameter's sources name,
 * which stand in no file) would: with the onboarding mode and the pace target parameter as arguments. The member's pace level and distance
 * unit come from the settings API, which can't be reached here, so none shows.
 */
@RunWith(StartRunner::class)
class PaceTargetOnboardingTest {

    private fun <T : BasePaceTargetOnboardingFragment> show(
        activity: FragmentActivity, modal: T, mode: OnboardingMode, source: PaceTargetSource,
    ): T {
        modal.arguments = bundleOf(
            ARG_ONBOARDING_MODE to mode,
            "PACE_TARGET_ONBOARDING_PARAMETER" to PaceTargetParameter(source, "workout-1"),
        )
        modal.show(activity.supportFragmentManager, modal.javaClass.name)
        AppStart.runMainLooper(1000)
        assertTrue("the onboarding is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        return modal
    }

    @Test
    fun theRunningOnboardingExplainsPaceTargetsAndCompletesOnClose() {
        AppStart.signIn("member-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity

        val preWorkout = show(activity, PaceTargetOnboardingFragment(), OnboardingMode.ONBOARDING, PaceTargetSource.PRE_WORKOUT)
        var texts = ComposeScreens.texts(preWorkout.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Pace Targets", "No pace level yet", "Set your pace level before class starts.", "Learn more")))
        assertTrue(ComposeScreens.click(preWorkout.requireView(), "Learn more"))
        AppStart.runMainLooper(500)
        texts = ComposeScreens.texts(preWorkout.requireView())
        assertTrue(texts.toString(), texts.contains("Show less") && texts.any { it.startsWith("Pace targets give each part") })
        assertFalse(preWorkout.hasCompletedOnboarding())
        assertTrue(ComposeScreens.click(preWorkout.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertFalse("the onboarding stays after Close", preWorkout.isAdded)
        assertTrue("closing doesn't complete the onboarding", preWorkout.hasCompletedOnboarding())

        // Opened in class, the explanation is expanded; once completed, there is no pre-workout note.
        val inClass = show(activity, PaceTargetOnboardingFragment(), OnboardingMode.ONBOARDING, PaceTargetSource.IN_CLASS)
        texts = ComposeScreens.texts(inClass.requireView())
        assertTrue(texts.toString(), texts.contains("Show less") && !texts.contains("Set your pace level before class starts."))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("the onboarding stays after back", inClass.isAdded)
    }

    @Test
    fun theWalkingOnboardingChangesTheUnitAndHandsTheChosenLevelToItsOpener() {
        AppStart.signIn("member-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val levels = mutableListOf<PaceTargetLevelProperties>()
        activity.supportFragmentManager.setFragmentResultListener(WalkingPaceTargetOnboardingFragment.TAG, activity) { key, bundle ->
            levels += BundleCompat.getParcelable(bundle, key, PaceTargetLevelProperties::class.java)!!
        }

        val modal = show(activity, WalkingPaceTargetOnboardingFragment(), OnboardingMode.ONBOARDING, PaceTargetSource.CLASS_DETAILS_SELECTOR)
        var texts = ComposeScreens.texts(modal.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Walking Pace Targets", "Distance unit: -", "Change", "Next")))
        assertTrue(ComposeScreens.click(modal.requireView(), "Change"))
        AppStart.runMainLooper(1000)
        val unitModal = Screens.shown(activity, WalkingPaceTargetChangeDistanceUnitModalFragment::class.java)
        assertTrue("the distance unit modal is not shown: " + Screens.names(activity), unitModal != null)
        unitModal!!.dismiss()
        AppStart.runMainLooper(500)

        assertTrue(ComposeScreens.click(modal.requireView(), "Next"))
        AppStart.runMainLooper(500)
        texts = ComposeScreens.texts(modal.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Select your walking pace level", "Level 1", "Level 5", "Done")))
        assertTrue(ComposeScreens.click(modal.requireView(), "Level 3"))
        AppStart.runMainLooper(500)
        assertEquals(listOf(PaceTargetLevelProperties("level_3", 3, "walking")), levels)
        assertTrue(ComposeScreens.click(modal.requireView(), "Done"))
        AppStart.runMainLooper(1000)
        assertFalse("the onboarding stays after Done", modal.isAdded)
        assertTrue(modal.hasCompletedOnboarding())

        // Opened to select a level, it starts at the level selection.
        val selectLevel = show(activity, WalkingPaceTargetOnboardingFragment(), OnboardingMode.SELECT_LEVEL, PaceTargetSource.PRE_WORKOUT)
        texts = ComposeScreens.texts(selectLevel.requireView())
        assertTrue(texts.toString(), texts.contains("Select your walking pace level") && texts.contains("Set your pace level before class starts."))
    }
}
