package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.announcement.social.SocialAnnouncementFragment
import common.tagOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The social announcement modal, shown in the started MainActivity as an opener would (nothing that
 * builds opens it), injected through SocialTeamsInjectorsModule: it shows the announcement; back is
 * held by the modal, which stays, and "Got it" closes it.
 */
@RunWith(StartRunner::class)
class SocialAnnouncementTest {

    @Test
    fun theAnnouncementStaysOnBackAndClosesOnGotIt() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = SocialAnnouncementFragment()
        modal.show(activity.supportFragmentManager, tagOf(SocialAnnouncementFragment::class))
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the announcement is not shown: $texts", texts.contains("New in Social"))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertTrue("the modal closes on back", modal.isAdded)

        assertTrue(ComposeScreens.click(modal.requireView(), "Got it"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after Got it", modal.isAdded)
    }
}
