package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The guest pass screen, opened by the More screen's guest pass row (o.MoreScreenDelegate:
 * o.FragmentHost.replaceFragment, over the activity's screens; More opened from the profile's more
 * button), is injected and, once shown, asks for the guest pass: the request fails (the guest pass service's
 * stand-in), so it shows its error and retry button in place of the invitation. Its terms of service
 * open over it until their button dismisses them; the toolbar closes the screen.
 */
@RunWith(StartRunner::class)
class GuestPassTest {

    private lateinit var activity: FragmentActivity
    private lateinit var guestPass: GuestPassFragment

    @Before
    fun openGuestPass() {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.openMore(activity).requireView().findViewById<View>(Screens.id(activity, "more_guest_pass_cell")).performClick()
        AppStart.runMainLooper(1000)
        guestPass = Screens.shown(activity, GuestPassFragment::class.java) ?: throw AssertionError("the guest pass screen is not shown: " + Screens.names(activity))
    }

    private fun view(name: String): View = guestPass.requireView().findViewById(Screens.id(activity, name))

    @Test
    fun guestPassShowsTheErrorOfItsFailedRequestAndRetries() {
        assertNotNull("the guest pass screen is not injected", guestPass.delegate)
        assertEquals(View.VISIBLE, view("guest_pass_error_text").visibility)
        assertEquals(activity.getString(Screens.res(activity, "string", "guestpass_error_other")), (view("guest_pass_error_text") as TextView).text.toString())
        assertEquals(View.GONE, view("guest_pass_button").visibility)

        view("guest_pass_error_button").performClick()
        AppStart.runMainLooper(500)
        assertEquals("the retry fails as the request does", View.VISIBLE, view("guest_pass_error_text").visibility)
    }

    @Test
    fun termsOfServiceOpenUntilDismissedAndTheToolbarCloses() {
        val terms = view("guest_pass_terms")
        assertEquals(View.GONE, terms.visibility)
        view("guest_pass_terms_of_service").performClick()
        assertEquals(View.VISIBLE, terms.visibility)
        view("guest_pass_terms_button").performClick()
        assertEquals(View.GONE, terms.visibility)

        findNavigationButton(view("guest_pass_toolbar") as Toolbar).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the toolbar does not close the screen", guestPass.isAdded)
    }

    private fun findNavigationButton(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
}
