package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.User
import common.BaseViewModel
import common.JustWorkoutDataStores
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start-jwo link (acmefit://acmefit-app.example/start-jwo?discipline=..., o.DisciplineDeepLinkHandler among
 * MainActivity's deep-link handlers) makes the link's discipline the just-work-out choice and opens the discipline
 * sheet with it first, for a signed-in user; an unknown or missing discipline, and the same path under another
 * scheme or host, open nothing.
 */
@RunWith(StartRunner::class)
class DisciplineLinkTest {

    private lateinit var activity: MainActivity

    private fun follow(link: String) {
        AppStart.signIn("jwo-user")
        activity = AppStart.launch(AppStart.intentFor(link), 1000) as MainActivity
        assertEquals("the link does not reach MainActivity", link, activity.intent.data.toString())
        // The store is one per process, so each test starts from an empty one.
        runBlocking { JustWorkoutDataStores.get(activity).edit { it.clear() } }
        signInSession()
    }

    private fun sheet(): JustWorkoutDisciplineBottomSheetFragment? {
        for (i in 0 until 30) {
            Screens.shown(activity, JustWorkoutDisciplineBottomSheetFragment::class.java)?.let { return it }
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        return null
    }

    private fun firstRow(sheet: JustWorkoutDisciplineBottomSheetFragment): String? {
        val list = sheet.requireView().findViewById<ViewGroup>(Screens.id(activity, "fitness_disciplines_quick_select_recycler_view"))
        for (i in 0 until 50) {
            if (list.childCount > 0) {
                return list.getChildAt(0).findViewById<TextView>(Screens.id(activity, "just_workout_quick_select_item_title")).text.toString()
            }
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        return null
    }

    @Test
    fun startJwoLinkOpensTheSheetWithItsDisciplineFirst() {
        follow("acmefit://acmefit-app.example/start-jwo?discipline=strength")
        val sheet = sheet() ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
        assertEquals("Strength", firstRow(sheet))
    }

    /** The link's sheet comes through o.JustWorkoutDeepLinkHandler and the bottom navigation's coordinator, as a deep link's. */
    @Test
    fun startJwoLinkReachesTheJustWorkoutDeepLinkHandler() {
        follow("acmefit://acmefit-app.example/start-jwo?discipline=yoga")
        val sheet = sheet() ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
        assertEquals(JustWorkoutDisciplineBottomSheetFragment.fragmentTag(), sheet.tag)
        val parameter = sheet.requireArguments().getParcelable<JustWorkoutDisciplineBottomSheetParameter>(BaseViewModel.PARAMETER_KEY)
        assertEquals(NavigationSource.DeepLink, parameter?.navigationSource)
    }

    @Test
    fun linksWithoutAKnownDisciplineOrOnAnotherHostOpenNothing() {
        for (link in listOf(
            "acmefit://acmefit-app.example/start-jwo?discipline=juggling",
            "acmefit://acmefit-app.example/start-jwo",
            "exampleapp:///start-jwo?discipline=strength",
            "acmefit://acmefit-app.example/other?discipline=strength",
        )) {
            follow(link)
            assertNull("$link opened the sheet", sheet())
        }
    }

    /** Links wait for a signed-in user in the session that the activity's deep-link code reads (as FeaturedLinkTest sets it). */
    private fun signInSession() {
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
        session.isAccessible = true
        val userSession = session.get(activity.deepLinkCoordinator) as ActivityLauncher
        val user = User("jwo-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { userSession.setCurrentUser(user) }
        AppStart.runMainLooper(1000)
    }
}
