package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notifications permission modal, shown in the started MainActivity as its opener would show it
 * (NotificationsPermissionsRequestFragment.create; the second dev menu's NOTIF rows open it, DevMenuV2RowsTest):
 * it is injected and shows
 * the request's title, explanation and button; the button hands the request to the opener and closes
 * the modal, "not now" tells the opener and closes it, and a modal that may not be cancelled has no
 * "not now".
 */
@RunWith(StartRunner::class)
class NotificationsPermissionsRequestTest {

    private val calls = mutableListOf<String>()

    private lateinit var activity: FragmentActivity

    private fun show(cancelable: Boolean): NotificationsPermissionsRequestFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = NotificationsPermissionsRequestFragment.create(
            Screens.res(activity, "string", "request_for_permission_push_notification_title"),
            Screens.res(activity, "drawable", "push_notification_center_image"),
            Screens.res(activity, "string", "request_for_permission_push_notification_desc"),
            Screens.res(activity, "string", "enable_notifications"),
            cancelable,
            { calls += "request" },
            { calls += "dismiss" },
        )
        modal.show(activity.supportFragmentManager, NotificationsPermissionsRequestFragment.tag)
        AppStart.runMainLooper(1000)
        assertNotNull("the modal is not injected", modal.delegate)
        return modal
    }

    private fun text(modal: NotificationsPermissionsRequestFragment, id: String): TextView =
        modal.requireView().findViewById(Screens.id(activity, id))

    private fun string(name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun modalShowsTheRequestAndItsButtonHandsItOn() {
        val modal = show(cancelable = true)
        assertEquals(string("request_for_permission_push_notification_title"), text(modal, "notification_permissions_title").text.toString())
        assertEquals(string("request_for_permission_push_notification_desc"), text(modal, "notification_permissions_subtitle").text.toString())
        assertEquals(string("enable_notifications"), text(modal, "notification_permissions_action_button").text.toString())
        text(modal, "notification_permissions_action_button").performClick()
        AppStart.runMainLooper(1000)
        assertEquals(listOf("request"), calls)
        assertFalse("the modal stays after the request", modal.isAdded)
    }

    @Test
    fun notNowTellsTheOpenerAndOnlyACancelableModalHasIt() {
        val modal = show(cancelable = true)
        text(modal, "notification_permissions_dismiss").performClick()
        AppStart.runMainLooper(1000)
        assertEquals(listOf("dismiss"), calls)
        assertFalse("the modal stays after not now", modal.isAdded)

        assertEquals(View.GONE, text(show(cancelable = false), "notification_permissions_dismiss").visibility)
    }
}
