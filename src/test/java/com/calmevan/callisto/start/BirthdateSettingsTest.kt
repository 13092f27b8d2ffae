package com.calmevan.callisto.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import com.raltabex.dto.User
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The heart rate zones' birthdate dialog, opened from the second dev menu's "BIRTHDATE SETTINGS" row (through its
 * heart-rate navigator, as the companion device dialog navigator's showBirthdateSettings shows it), is injected and shows its texts; confirm waits for a picked birthdate; the
 * picked date shows in the field; a save that fails (no request leaves the app here) keeps the dialog open to try
 * again; no thanks closes it.
 */
@RunWith(StartRunner::class)
class BirthdateSettingsTest {

    @Test
    fun picksABirthdateAndKeepsTheDialogWhenTheSaveFails() {
        AppStart.signIn("zones-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.openDevMenuV2Row(activity, "BIRTHDATE SETTINGS")
        val dialog = Screens.shown(activity, BirthdateSettingsDialog::class.java)
        assertNotNull("the dialog is not shown: " + Screens.names(activity), dialog)
        dialog!!
        assertNotNull("the dialog is not injected", dialog.delegate)
        val root = dialog.requireView()
        val texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Birthdate dialog title", "Birthdate dialog text",
            "Birthdate dialog button text", "Birthdate dialog no thanks")))
        val field = root.findViewById<TextView>(Screens.id(activity, "birthdate_button"))
        val confirm = root.findViewById<TextView>(Screens.id(activity, "confirm_button"))
        assertFalse("confirm is enabled without a birthdate", confirm.isEnabled)

        field.performClick()
        AppStart.runMainLooper(300)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runMainLooper(300)
        assertEquals(LocalDate(1990, 5, 17), dialog.delegate.birthdate)
        assertEquals("May 17, 1990", field.text.toString())
        assertTrue("confirm stays off with a birthdate", confirm.isEnabled)

        val session = dialog.delegate.javaClass.getDeclaredField("userSession").apply { isAccessible = true }
            .get(dialog.delegate) as ActivityLauncher
        runBlocking {
            session.setCurrentUser(User("zones-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
                emptyList(), null))
        }
        confirm.performClick()
        for (i in 0 until 50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            if (confirm.isEnabled) break
        }
        assertTrue("a failed save closes the dialog", dialog.isAdded)
        assertTrue("a failed save leaves confirm off", confirm.isEnabled)

        root.findViewById<TextView>(Screens.id(activity, "cancel_button")).performClick()
        AppStart.runMainLooper(500)
        assertFalse("no thanks keeps the dialog", dialog.isAdded)
    }
}
