package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FinalPacket
import o.AddMetricsClassSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-class add-metrics screen (AddMetricsFragment, its view model o.AddMetricsViewModel and
 * content AddMetricsContent), shown in the started MainActivity as the in-class navigator's
 * showAddMetrics shows it (that navigator doesn't build), over a class that the in-class player
 * would have taken.
 */
@RunWith(StartRunner::class)
class AddMetricsTest {

    private lateinit var activity: FragmentActivity

    private fun show(): AddMetricsFragment {
        Screens.showWithoutAnimations(activity, AddMetricsFragment.newInstance(NavigationSource.ClassDetails), "AddMetricsFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, AddMetricsFragment::class.java)
        assertNotNull("the add-metrics screen is not shown: " + Screens.names(activity), screen)
        return screen!!
    }

    /** The player's class session, the one the screen's view model reads. */
    private fun session(screen: AddMetricsFragment): AddMetricsClassSession {
        val viewModel = screen.boundViewModel.get()
        return viewModel.javaClass.getDeclaredField("summaryRepository").apply { isAccessible = true }.get(viewModel) as AddMetricsClassSession
    }

    /** Takes a class of this discipline as the in-class player would, then shows the screen afresh. */
    private fun showForClass(discipline: DigitalFitnessDiscipline): Pair<AddMetricsFragment, AddMetricsClassSession> {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val first = show()
        val session = session(first)
        session.takeClass(discipline, FinalPacket("w1", distance = 3.0))
        activity.supportFragmentManager.popBackStack()
        AppStart.runMainLooper(500)
        return show() to session
    }

    private fun roots(view: View, found: MutableList<ViewRootForTest> = mutableListOf()): List<ViewRootForTest> {
        if (view is ViewRootForTest) found.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), found)
        return found
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun field(screen: AddMetricsFragment): SemanticsNode =
        roots(screen.requireView()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.contains(SemanticsActions.SetText) }

    /** Types into the distance field as the keyboard would. */
    private fun type(screen: AddMetricsFragment, text: String): String {
        field(screen).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppStart.runMainLooper(500)
        return field(screen).config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
    }

    private fun saveEnabled(screen: AddMetricsFragment): Boolean =
        roots(screen.requireView()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == SAVE } == true } }
            .config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun aDistanceInKilometersIsSavedInMilesAndTheSessionStarts() {
        val (screen, session) = showForClass(DigitalFitnessDiscipline.Running)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(SKIP, "Add distance title text", "Add distance description text", MILES, KILOMETERS, SAVE)))
        assertFalse("save is enabled with no distance", saveEnabled(screen))

        assertEquals("letters are taken", "", type(screen, "12a"))
        assertEquals("12.5", type(screen, "12.5"))
        assertTrue("save is disabled with a distance", saveEnabled(screen))
        assertTrue(ComposeScreens.click(screen.requireView(), KILOMETERS))
        AppStart.runMainLooper(500)
        assertTrue(ComposeScreens.click(screen.requireView(), SAVE))
        AppStart.runMainLooper(1000)

        assertEquals(12.5 * 0.621371, session.summaryFlow().value!!.updatedMetricData!!.distance, 1e-9)
        assertTrue("the class session has not started", session.isStarted().value)
        assertNull("the screen stays: " + Screens.names(activity), Screens.shown(activity, AddMetricsFragment::class.java))
    }

    @Test
    fun aRowingClassTakesWholeMetersAndSkipGoesBackWithoutSaving() {
        val (screen, session) = showForClass(DigitalFitnessDiscipline.Rowing)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.contains("Add distance rowing unit"))
        assertFalse(texts.toString(), texts.contains(MILES))
        assertEquals("a part of a meter is taken", "", type(screen, "1.5"))
        assertEquals("2000", type(screen, "2000"))

        assertTrue(ComposeScreens.click(screen.requireView(), SKIP))
        AppStart.runMainLooper(1000)
        assertNull("skip saved a distance", session.summaryFlow().value!!.updatedMetricData)
        assertFalse("skip started the session", session.isStarted().value)
        assertNull("the screen stays: " + Screens.names(activity), Screens.shown(activity, AddMetricsFragment::class.java))
    }

    private companion object {
        const val SKIP = "Add distance skip button text"
        const val SAVE = "Add distance save button text"
        const val MILES = "Inclass map distance label miles"
        const val KILOMETERS = "Inclass map distance label kilometers"
    }
}
