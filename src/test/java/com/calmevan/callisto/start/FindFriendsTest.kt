package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.social.findfriends.facebook.FacebookFragment
import com.calmevan.social.findfriends.find.FindFriendsFragment
import com.google.android.material.tabs.TabLayout
import o.FragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.FacebookViewModel

/**
 * The find-friends pager (FindFriendsFragment, view logic o.FindFriendsDelegate, view model
 * o.FindFriendsViewModel), opened in the started MainActivity as the profile's navigator
 * (app.ProfileExperienceNavigator.showFindFriends, which doesn't build) opens it: newInstance(whether
 * Facebook friends may be added, the guest pass). Its tabs are the Facebook page, when allowed, and the
 * refer-friends page (the guest pass screen); both get the guest pass.
 */
@RunWith(StartRunner::class)
class FindFriendsTest {

    private fun open(addFacebookFriends: Boolean): Pair<FragmentActivity, FindFriendsFragment> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FindFriendsFragment.newInstance(addFacebookFriends, "guest-pass-30")
        FragmentHost(activity).replaceFragment(screen)
        AppStart.runMainLooper(1000)
        assertTrue("find friends is not shown: " + Screens.names(activity), screen.isResumed)
        return activity to screen
    }

    private fun tabTitles(screen: FindFriendsFragment): List<String> {
        val tabs = screen.requireView().findViewById<TabLayout>(com.calmevan.callisto.R.id.find_friends_tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun facebookPageFirstThenReferFriendsWithTheGuestPass() {
        val (activity, screen) = open(addFacebookFriends = true)
        assertEquals(listOf("Facebook", "Refer friends"), tabTitles(screen))
        val facebook = screen.childFragmentManager.fragments.filterIsInstance<FacebookFragment>().single()
        assertEquals("guest-pass-30", ViewModelProvider(facebook).get(FacebookViewModel::class.java).guestPassSku)
        assertTrue(ComposeScreens.texts(facebook.requireView()).contains("Find Facebook friends"))

        screen.requireView().findViewById<ViewPager>(com.calmevan.callisto.R.id.find_friends_view_pager).currentItem = 1
        AppStart.runMainLooper(1000)
        val guestPass = screen.childFragmentManager.fragments.filterIsInstance<GuestPassFragment>().single()
        assertTrue("the guest pass page is not resumed: " + Screens.names(activity), guestPass.isResumed)
    }

    @Test
    fun withoutFacebookOnlyReferFriends() {
        val (_, screen) = open(addFacebookFriends = false)
        assertEquals(listOf("Refer friends"), tabTitles(screen))
        assertTrue(screen.childFragmentManager.fragments.single() is GuestPassFragment)
    }
}
