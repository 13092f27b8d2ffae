package com.calmevan.callisto.start

import android.widget.TextView
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.User
import common.BaseViewModel
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The membership link (app.MembershipDeepLinkHandler among MainActivity's deep-link handlers, its navigator
 * app.DeepLinkNavigator) shows, for a signed-in user, the manage-membership sheet (the membership settings
 * screen that shows it doesn't build) with the link's source: the deep link's, or the membership details'
 * for membership/details; membership elsewhere in the path opens nothing.
 */
@RunWith(StartRunner::class)
class MembershipLinkTest {

    private lateinit var activity: MainActivity

    private fun follow(link: String): ManageMembershipSheetFragment? {
        AppStart.signIn("membership-link-user")
        activity = AppStart.launch(AppStart.intentFor(link), 1000) as MainActivity
        assertEquals("the link does not reach MainActivity", link, activity.intent.data.toString())
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
        session.isAccessible = true
        val user = User("membership-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1500)
        return activity.supportFragmentManager.findFragmentByTag(ManageMembershipSheetFragment.TAG) as ManageMembershipSheetFragment?
    }

    private fun source(sheet: ManageMembershipSheetFragment): NavigationSource =
        sheet.requireArguments().getParcelable<ManageMembershipSheetFragmentViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)!!.navigationSource

    @Test
    fun membershipLinkShowsTheManageMembershipSheet() {
        val sheet = follow("exampleapp:///membership") ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
        assertEquals(NavigationSource.DeepLink, source(sheet))
        val title = sheet.requireView().findViewById<TextView>(Screens.id(activity, "manage_membership_title"))
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_manage_membership_title")), title.text.toString())
    }

    @Test
    fun membershipDetailsLinkCarriesTheDetailsSource() {
        val sheet = follow("exampleapp:///membership/details") ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
        assertEquals(NavigationSource.MembershipDetails, source(sheet))
    }

    @Test
    fun membershipElsewhereInThePathOpensNothing() {
        assertNull(follow("exampleapp:///settings/membership"))
    }
}
