package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment
import o.TagModalHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The hide-tag modal (HideTagConfirmationModalFragment), shown on the activity's manager through its
 * opener, o.TagModalHost.showHideConfirmation (which nothing that builds calls): the tag, its owner
 * and the screen. Hiding goes
 * to the tags server's stand-in, which can't be reached: the error is told and the modal stays;
 * cancel closes it.
 */
@RunWith(StartRunner::class)
class HideTagConfirmationModalTest {

    @Test
    fun aHideThatFailsIsToldAndTheModalStaysUntilCancel() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalHost(activity).showHideConfirmation("Runners", "user-2", "tag_details")
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.findFragmentByTag(HideTagConfirmationModalFragment.TAG) as HideTagConfirmationModalFragment
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the modal shows: $texts", texts.containsAll(listOf("Hide tag modal title", "Hide tag modal desc", "Hide button text", "Cancel")))

        assertTrue(ComposeScreens.click(modal.requireView(), "Hide button text"))
        AppStart.runMainLooper(1000)
        assertEquals("Hide tag error info", ShadowToast.getTextOfLatestToast())
        assertTrue("the modal closed after a failed hide", modal.isAdded)

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after cancel", modal.isAdded)
    }

    @Test
    fun aHideAnsweredAfterTheModalIsGoneIsStillToldWithoutACrash() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalHost(activity).showHideConfirmation("Runners", "user-2", "tag_details")
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.findFragmentByTag(HideTagConfirmationModalFragment.TAG) as HideTagConfirmationModalFragment

        assertTrue(ComposeScreens.click(modal.requireView(), "Hide button text"))
        activity.supportFragmentManager.beginTransaction().remove(modal).commitNow()
        AppStart.runMainLooper(1000)
        assertFalse(modal.isAdded)
        assertEquals("Hide tag error info", ShadowToast.getTextOfLatestToast())
    }
}
