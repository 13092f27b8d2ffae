package com.calmevan.callisto.start

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment
import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment
import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The second dev menu's rows that open the dev screens of o.DevMenuNavigator, the menu shown over the signed-in
 * home as its navigator shows it (Screens.openDevMenuV2Row).
 */
@RunWith(StartRunner::class)
class DevMenuV2RowsTest {

    private fun home(): FragmentActivity {
        AppStart.signIn("signed-in-user")
        return AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
    }

    @Test
    fun theOsBuildPropertiesRowListsTheSerialNumber() {
        val activity = home()
        Screens.openDevMenuV2Row(activity, "OS BUILD PROPERTIES")
        val screen = Screens.shown(activity, OsBuildPropertiesDevFragment::class.java)
        assertNotNull("the OS build properties screen is not shown: " + Screens.names(activity), screen)
        val rows = screen!!.requireView().findViewById<LinearLayout>(Screens.id(activity, "os_build_properties_container"))
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0)
        assertEquals("Os build properties serial", row.findViewById<TextView>(Screens.id(activity, "property_name")).text.toString())
        assertEquals(android.os.Build.getSerial(), row.findViewById<TextView>(Screens.id(activity, "property_value")).text.toString())
    }

    @Test
    fun theFontDemoRowListsTheTextStylesAndItsButtonCloses() {
        val activity = home()
        Screens.openDevMenuV2Row(activity, "FONT DEMO")
        val screen = Screens.shown(activity, FontDemoDevFragment::class.java)
        assertNotNull("the font demo is not shown: " + Screens.names(activity), screen)
        val list = screen!!.requireView().findViewById<RecyclerView>(Screens.id(activity, "font_demo_recyclerview"))
        assertEquals(62, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals("title40", first.findViewById<TextView>(Screens.id(activity, "name_textview_font_demo_item")).text.toString())
        assertEquals("AaBbCc\nXxYyZz", first.findViewById<TextView>(Screens.id(activity, "demo_textview_font_demo_item")).text.toString())

        screen.requireView().findViewById<android.view.View>(Screens.id(activity, "close_button_font_demo")).performClick()
        AppStart.runMainLooper(1000)
        assertNull("the font demo stays: " + Screens.names(activity), Screens.shown(activity, FontDemoDevFragment::class.java))
    }

    private fun notificationPrompt(row: String, title: String, button: String) {
        val activity = home()
        Screens.openDevMenuV2Row(activity, row)
        val prompt = Screens.shown(activity, NotificationsPermissionsRequestFragment::class.java)
        assertNotNull("the notification prompt is not shown: " + Screens.names(activity), prompt)
        fun text(id: String) = prompt!!.requireView().findViewById<TextView>(Screens.id(activity, id))
        fun string(name: String) = activity.getString(Screens.res(activity, "string", name))
        assertEquals(string(title), text("notification_permissions_title").text.toString())
        assertEquals(string("permission_request_notification_subtitle"), text("notification_permissions_subtitle").text.toString())
        assertEquals(string(button), text("notification_permissions_action_button").text.toString())
        text("notification_permissions_action_button").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the prompt stays after its button", prompt!!.isAdded)
    }

    @Test
    fun theFirstTimeNotificationRowShowsThePrompt() =
        notificationPrompt("NOTIF FIRST TIME", "permission_request_notification_first_title", "permission_request_notification_cta")

    @Test
    fun theFollowUpNotificationRowShowsThePrompt() =
        notificationPrompt("NOTIF FOLLOWUP", "permission_request_notification_followup_title", "permission_request_notification_cta_followup")
}
