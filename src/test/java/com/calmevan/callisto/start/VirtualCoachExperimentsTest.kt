package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * button opens the experiments screen (VirtualCoachExperimentsRoot), which lists the experiments; a
 * row opens its experiment, the chat bot, whose opening answer can't be had from its server (its
 * stand-in), so it shows the failure with "Try again"; back and its close button return to the list.
 * The second dev menu's VIRTUAL COACH EXPERIMENTS row opens the experiments screen too.
 */
@RunWith(StartRunner::class)
class VirtualCoachExperimentsTest {

    private val list = listOf("Virtual Coach Experiments", "CHAT_BOT_WORKOUTS_API")
    private val failedChat = listOf("Something went wrong", "Try again")

    private fun start(): FragmentActivity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun waitForTexts(view: View, expected: List<String>) {
        repeat(20) {
            if (ComposeScreens.texts(view) == expected) return
            // Robolectric draws no frame after a recomposition, so the content laid out in the layout pass
            // (BoxWithConstraints, the lazy lists) is measured here.
            roots(view).forEach { it.measureAndLayoutForTest() }
            AppStart.runMainLooper(100)
        }
        assertEquals(expected, ComposeScreens.texts(view))
    }

    @Test
    fun homeButtonOpensTheExperimentListAndARowTheChatBot() {
        val activity = start()
        Screens.showWithoutAnimations(activity, VirtualCoachHomeFragment(), "HomeFragment")
        AppStart.runMainLooper(1000)
        val home = Screens.shown(activity, VirtualCoachHomeFragment::class.java)!!
        assertTrue(ComposeScreens.click(home.requireView(), "Virtual Coach Experiments"))
        AppStart.runMainLooper(1000)

        val experiments = Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)
        assertTrue("the experiments screen is not shown: " + Screens.names(activity), experiments != null && experiments.requireView().isShown)
        val view = experiments!!.requireView()
        assertEquals(list, ComposeScreens.texts(view))
        assertTrue(ComposeScreens.click(view, "CHAT_BOT_WORKOUTS_API"))
        waitForTexts(view, failedChat)

        activity.onBackPressedDispatcher.onBackPressed()
        waitForTexts(view, list)
    }

    @Test
    fun theDevMenuRowOpensTheListWhoseChatBotRetriesAndItsCloseButtonReturnsToTheList() {
        val activity = start()
        Screens.openDevMenuV2Row(activity, "VIRTUAL COACH EXPERIMENTS")
        val view = Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)!!.requireView()
        waitForTexts(view, list)
        assertTrue(ComposeScreens.click(view, "CHAT_BOT_WORKOUTS_API"))
        waitForTexts(view, failedChat)
        assertTrue(ComposeScreens.click(view, "Try again"))
        waitForTexts(view, failedChat)

        assertTrue(clickDescribed(view, activity.getString(chatbot.CommonR.string.a11y_close)))
        waitForTexts(view, list)
    }

    @Test
    fun screenStartedOnAnExperimentOpensItAndItsCloseButtonLeaves() {
        val activity = start()
        Screens.showWithoutAnimations(activity, VirtualCoachExperimentsFragment.newInstance(VirtualCoachExperiment.CHAT_BOT_WORKOUTS_API), "VirtualCoachExperimentsFragment")
        AppStart.runMainLooper(1000)
        val experiments = Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)!!
        waitForTexts(experiments.requireView(), failedChat)

        assertTrue(clickDescribed(experiments.requireView(), activity.getString(chatbot.CommonR.string.a11y_close)))
        AppStart.runMainLooper(1000)
        assertTrue("the experiments screen is still shown", Screens.shown(activity, VirtualCoachExperimentsFragment::class.java)?.isVisible != true)
    }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable node whose child is described by [description] (an icon button). */
    private fun clickDescribed(view: View, description: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            val described = node.children.any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            return node.takeIf { described && SemanticsActions.OnClick in node.config }
        }
        val node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }
}
