package com.calmevan.callisto.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.ScheduleType
import o.ScheduleNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.InviteFriendsDelegateDigital

/**
 * The scheduling modal's view logic (app.TrackNotificationHandler, bound through shared.SchedulingModalDelegate):
 * opened as a schedule row or the scheduled class link opens it (o.ScheduleNavigator), a sent invite shows the
 * invite-sent confirmation in the modal, and a tap on the background closes it.
 */
@RunWith(StartRunner::class)
class SchedulingModalInviteSentTest {

    private fun open(): Pair<FragmentActivity, SchedulingModalFragmentDigital> {
        AppStart.signIn("schedule-modal-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        ScheduleNavigator(activity).openSchedule("class-1", null, ScheduleType.values().first(), NavigationTracker(NavigationSource.DeepLink))
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.findFragmentByTag(SchedulingModalFragmentDigital.TAG) as SchedulingModalFragmentDigital?
        assertNotNull("the modal is not shown: " + Screens.names(activity), modal)
        return activity to modal!!
    }

    @Test
    fun aSentInviteShowsTheConfirmationAndTheBackgroundCloses() {
        val (activity, modal) = open()
        val sent = modal.requireView().findViewById<View>(Screens.id(activity, "invite_friends_action_view"))
        assertEquals(View.GONE, sent.visibility)
        // The invite flow hands a sent invite to the modal's screens so (its sender fails here, as the README says).
        modal.childFragmentManager.setFragmentResult(InviteFriendsDelegateDigital.REQUEST_KEY, Bundle())
        AppStart.runMainLooper(500)
        assertTrue(sent.isShown)
        assertTrue(AppStart.visibleTexts(modal.requireView()).contains(activity.getString(Screens.res(activity, "string", "action_completed_invite_sent"))))

        modal.requireView().findViewById<View>(Screens.id(activity, "scheduling_modal_bg")).performClick()
        AppStart.runMainLooper(500)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SchedulingModalFragmentDigital.TAG))
    }
}
