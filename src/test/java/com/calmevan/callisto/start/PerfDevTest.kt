package com.calmevan.callisto.start

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.digital.performance.PerfDevFragment
import com.calmevan.dev.menu.kinetic.DevMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dev menu's performance screen (PerfDevFragment drawing performance.PerfDevScreen over
 * o.PerfDevViewModel), opened from the dev menu's "See Perf Metrics Screen" row as DevMenuTest opens
 * the menu: it shows the start-up's duration and the two settings; a flipped setting is kept in the
 * device's preferences and asks for a restart until it is flipped back; restart restarts the app.
 */
@RunWith(StartRunner::class)
class PerfDevTest {

    private lateinit var activity: FragmentActivity

    private fun openPerfScreen(): PerfDevFragment {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.openMore(activity).requireView()
            .findViewById<View>(Screens.id(activity, "more_dev_menu_button")).performClick()
        AppStart.runMainLooper(1000)
        val menu = Screens.shown(activity, DevMenuFragment::class.java)
        assertNotNull("the dev menu is not shown: " + Screens.names(activity), menu)
        assertTrue(ComposeScreens.click(menu!!.requireView(), "See Perf Metrics Screen"))
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, PerfDevFragment::class.java)
        assertNotNull("the performance screen is not shown: " + Screens.names(activity), screen)
        return screen!!
    }

    /** The screen's switches, top to bottom. */
    private fun switches(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.ToggleableState)) found.add(node)
            node.children.forEach(::collect)
        }
        fun roots(v: View) {
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { roots(v.getChildAt(it)) }
        }
        roots(view)
        return found
    }

    private fun flip(view: View, index: Int) {
        switches(view)[index].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.runMainLooper(1000)
    }

    @Test
    fun devMenuRowShowsTheMetricsAndTheSettings() {
        val view = openPerfScreen().requireView()
        val texts = ComposeScreens.texts(view)
        assertTrue("texts: $texts", texts.containsAll(listOf("App Performance Metrics", "Last cold start duration",
            "Network caching enabled", "Show screenload timers onscreen")))
        assertTrue("texts: $texts", texts.any { it.matches(Regex("\\d+ ms")) })
        assertFalse("a restart is asked for with nothing changed: $texts", texts.contains("Restart App"))
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off),
            switches(view).map { it.config[SemanticsProperties.ToggleableState] })
    }

    @Test
    fun aFlippedSettingIsKeptAndAsksForARestartUntilFlippedBack() {
        val view = openPerfScreen().requireView()
        val preferences = activity.getSharedPreferences("perf_dev_settings", Context.MODE_PRIVATE)
        flip(view, 1)
        assertTrue(preferences.getBoolean("show_screenload_timers", false))
        assertEquals(ToggleableState.On, switches(view)[1].config[SemanticsProperties.ToggleableState])
        assertTrue(ComposeScreens.texts(view).contains("Restart App"))

        flip(view, 1)
        assertFalse(preferences.getBoolean("show_screenload_timers", true))
        assertFalse(ComposeScreens.texts(view).contains("Restart App"))

        flip(view, 0)
        assertFalse(preferences.getBoolean("network_caching_enabled", true))
        assertTrue(ComposeScreens.click(view, "Restart App"))
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jakewharton.processphoenix.PhoenixActivity", restart.component!!.className)
    }
}
