package com.calmevan.callisto.start

import android.content.Context
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.TutorialComponent
import o.TutorialComponentStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The free experience modal (FreeExperienceModalFragment, view logic o.DialogDelegate, choices
 * o.ExperienceModel), shown in the started MainActivity as the home screen shows it (on the
 * activity's fragment manager under its TAG; the home screen's delegate doesn't build): a title, the
 * sample class, circuits, just-work-out and activity feed rows, each with its description and its
 * button, and done. Every choice marks the modal seen and closes it; the feed's opens the home
 * shell's feed tab, just work out the discipline sheet, circuits the circuits browse.
 */
@RunWith(StartRunner::class)
class FreeExperienceModalTest {

    private lateinit var activity: FragmentActivity

    private fun string(name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun show(): FreeExperienceModalFragment {
        AppStart.signIn("free-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        clearSeen()
        FreeExperienceModalFragment.newInstance().show(activity.supportFragmentManager, FreeExperienceModalFragment.TAG)
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, FreeExperienceModalFragment::class.java)
            ?: throw AssertionError("the modal is not shown: " + Screens.names(activity))
    }

    /** The tutorial store is one per process, so each test starts with the modal not seen. */
    @Suppress("UNCHECKED_CAST")
    private fun clearSeen() = runBlocking {
        val store = Class.forName("o.TutorialComponentStoreKt")
            .getMethod("access\$getTutorialComponents", Context::class.java)
            .invoke(null, activity.application) as DataStore<Preferences>
        store.edit { it.clear() }
    }

    private fun seen(): Boolean = runBlocking {
        TutorialComponentStore(activity.application).hasUserSeen(TutorialComponent.EducationalModal).first()
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 30) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun list(modal: FreeExperienceModalFragment): RecyclerView =
        modal.requireView().findViewById(Screens.id(activity, "free_experience_modal_recycler"))

    /** The texts of the list's rows, each scrolled into view in turn (the sheet shows a few at once). */
    private fun rowTexts(modal: FreeExperienceModalFragment): List<String> {
        val list = list(modal)
        return (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            AppStart.runMainLooper(100)
            AppStart.visibleTexts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
    }

    /** The row button that reads [text], scrolled into view. */
    private fun rowButton(modal: FreeExperienceModalFragment, text: String): View {
        val list = list(modal)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppStart.runMainLooper(100)
            val button = list.findViewHolderForAdapterPosition(position)!!.itemView.touchables
                .firstOrNull { it is TextView && it.text.toString() == text }
            if (button != null) return button
        }
        throw AssertionError("no button $text in ${rowTexts(modal)}")
    }

    @Test
    fun itListsTheFreeChoicesAndDoneClosesItAsSeen() {
        val modal = show()
        assertEquals(
            listOf(
                string("free_experience_modal_header_title_v2"),
                string("free_experience_modal_sample_class_description_v2"), string("free_experience_modal_sample_class_cta"),
                string("free_experience_modal_circuits_description_v2"), string("free_experience_modal_circuits_cta_text_v2"),
                string("free_experience_modal_just_workout_description_v2"), string("free_experience_modal_just_workout_cta_text_v2"),
                string("free_experience_modal_activity_feed_description_v2"), string("free_experience_modal_activity_feed_cta_text"),
            ),
            rowTexts(modal),
        )
        val done = modal.requireView().findViewById<View>(Screens.id(activity, "free_experience_modal_done_button"))
        assertEquals(listOf(string("free_experience_modal_done_button")), AppStart.visibleTexts(done))
        assertTrue("a phone shows it as a bottom sheet", modal.modalPresentation is ModalConfig.BottomSheet)
        assertFalse("seen before any choice", seen())

        done.performClick()
        waitFor { !modal.isAdded && seen() }
        assertFalse("the modal stays after done", modal.isAdded)
        assertTrue("done does not mark the modal seen", seen())
    }

    @Test
    fun theFeedChoiceOpensTheFeedTabAndJustWorkOutTheDisciplineSheet() {
        var modal = show()
        rowButton(modal, string("free_experience_modal_activity_feed_cta_text")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after the feed choice", modal.isAdded)
        waitFor { seen() }
        assertTrue("the feed choice does not mark the modal seen", seen())
        val shell = Screens.shown(activity, HomeNavFragment::class.java)
        assertNotNull("the home shell is not shown: " + Screens.names(activity), shell)
        val tabs = shell!!.requireView().findViewById<BottomNavigationView>(Screens.id(activity, "nav_bar"))
        assertEquals(Screens.id(activity, "userActivityFeedFragment"), tabs.selectedItemId)

        FreeExperienceModalFragment.newInstance().show(activity.supportFragmentManager, FreeExperienceModalFragment.TAG)
        AppStart.runMainLooper(1000)
        modal = Screens.shown(activity, FreeExperienceModalFragment::class.java)!!
        rowButton(modal, string("free_experience_modal_just_workout_cta_text_v2")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after the just-work-out choice", modal.isAdded)
        assertNotNull("the discipline sheet is not shown: " + Screens.names(activity),
            Screens.shown(activity, JustWorkoutDisciplineBottomSheetFragment::class.java))
    }

    @Test
    fun theCircuitsChoiceOpensTheCircuitsBrowse() {
        val modal = show()
        rowButton(modal, string("free_experience_modal_circuits_cta_text_v2")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after the circuits choice", modal.isAdded)
        assertNotNull("the circuits browse is not shown: " + Screens.names(activity),
            Screens.shown(activity, CircuitsBrowseFragment::class.java))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aTabletShowsItOverADimLayer() {
        assertEquals(ModalConfig.Hidden, show().modalPresentation)
    }
}
