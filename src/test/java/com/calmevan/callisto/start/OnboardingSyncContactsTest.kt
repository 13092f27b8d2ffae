package com.calmevan.callisto.start

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter
import android.provider.ContactsContract
import androidx.lifecycle.ViewModelProvider
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragment
import org.robolectric.Robolectric
import shared.ContactsViewModel
import com.calmevan.onboarding.digital.followfriends.FollowFriendsViewModel
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragment
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter.OnboardingSavedParameters
import core.ViewState
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragment
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragmentViewModelParameter
import kotlinx.coroutines.runBlocking
import o.OnboardingSyncContactsStepHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import shared.ContactsPermissionHelper

/**
 * The onboarding's sync-contacts step (OnboardingSyncContactsFragment, o.OnboardingSyncContactsViewModel),
 * shown in the started MainActivity by its step handler as the authentication router submits the step
 * (nothing that builds routes to it yet). "Not now" moves on to the follow-friends step; "Sync contacts" asks
 * for the contacts permission and, once it is granted, moves on to the contacts step (OnboardingContactsFragment),
 * which lists the device's contacts and whose "Next" moves on to follow friends. The step counts as complete while the
 * permission is held. The follow-friends step shows no one to follow (the suggestions come from the server,
 * which is unreachable here) and its "Next" ends the flow with the home shell.
 */
@RunWith(StartRunner::class)
class OnboardingSyncContactsTest {

    private val parameter = OnboardingSyncContactsFragmentViewModelParameter(
        NavigationSource.AccountCreation,
        OnboardingSavedParameters(false, false, false, null, AllowNotificationsViewModelParameter(false))
    )

    private fun open(): Pair<FragmentActivity, OnboardingSyncContactsStepHandler> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val handler = OnboardingSyncContactsStepHandler(FragmentNavigator(activity), ContactsPermissionHelper(activity))
        runBlocking { handler.submitStep(parameter) }
        AppStart.runMainLooper(1000)
        return activity to handler
    }

    private fun homeShell(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment")

    private fun followFriends(activity: FragmentActivity) = Screens.shown(activity, OnboardingFollowFriendsFragment::class.java)

    @Test
    fun notNowMovesOnToFollowFriendsWhoseNextEndsTheFlow() {
        val (activity, _) = open()
        val screen = Screens.shown(activity, OnboardingSyncContactsFragment::class.java)
        assertNotNull("the sync-contacts screen is not shown: " + Screens.names(activity), screen)
        val texts = ComposeScreens.texts(screen!!.requireView())
        assertTrue("no prompt: $texts", texts.containsAll(listOf("Sync your contacts to find friends who are already here.", "Sync contacts")))
        assertNull(homeShell(activity))
        assertTrue(ComposeScreens.click(screen.requireView(), "Not now"))
        AppStart.runMainLooper(1000)
        assertNull("not now asks for a permission", shadowOf(activity).lastRequestedPermission)
        val follow = followFriends(activity)
        assertNotNull("the follow-friends screen is not shown: " + Screens.names(activity), follow)
        // The suggestions are requested from the unreachable server: wait for the failure, then redraw.
        val viewModel = ViewModelProvider(follow!!).get(FollowFriendsViewModel::class.java)
        for (i in 0 until 100) {
            if (viewModel.state.value.state == ViewState.Failed) break
            AppStart.runMainLooper(20)
        }
        assertEquals(ViewState.Failed, viewModel.state.value.state)
        activity.supportFragmentManager.beginTransaction().detach(follow).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(follow).commitNow()
        AppStart.runMainLooper(500)
        val followTexts = ComposeScreens.texts(follow.requireView())
        assertTrue("no empty screen: $followTexts", followTexts.contains("No suggestions right now. You can find friends later from your profile."))
        assertNull(homeShell(activity))
        assertTrue(ComposeScreens.click(follow.requireView(), "Next"))
        AppStart.runMainLooper(1000)
        assertNotNull("the home shell is not opened: " + Screens.names(activity), homeShell(activity))
    }

    @Test
    fun syncAsksForTheContactsPermissionThenTheContactsAreListedBeforeFollowFriends() {
        Robolectric.setupContentProvider(ContactsTest.DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val (activity, _) = open()
        val screen = Screens.shown(activity, OnboardingSyncContactsFragment::class.java)!!
        assertTrue(ComposeScreens.click(screen.requireView(), "Sync contacts"))
        AppStart.runMainLooper(500)
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("no permission asked", request)
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        assertNull("moved on before the answer", Screens.shown(activity, OnboardingContactsFragment::class.java))
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.runMainLooper(1000)
        val contacts = Screens.shown(activity, OnboardingContactsFragment::class.java)
        assertNotNull("the contacts screen is not shown: " + Screens.names(activity), contacts)
        val contactsState = contacts!!.viewModel.contacts.state
        for (i in 0 until 100) {
            if (contactsState.value is ContactsViewModel.State.Loaded) break
            AppStart.runMainLooper(20)
        }
        activity.supportFragmentManager.beginTransaction().detach(contacts).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(contacts).commitNow()
        AppStart.runMainLooper(500)
        val texts = ComposeScreens.texts(contacts.requireView())
        assertTrue("contacts not listed: $texts", texts.containsAll(listOf("Ana Lima", "+1 555 0100", "Bo Chen", "bo@example.com")))
        assertNull(followFriends(activity))
        assertTrue(ComposeScreens.click(contacts.requireView(), "Next"))
        AppStart.runMainLooper(1000)
        assertNotNull("the follow-friends screen is not shown: " + Screens.names(activity), followFriends(activity))
    }

    @Test
    fun theStepIsCompleteOnlyWhileTheContactsPermissionIsHeld() {
        val (activity, handler) = open()
        assertFalse(runBlocking { handler.isStepComplete(parameter) })
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertTrue(runBlocking { handler.isStepComplete(parameter) })
    }
}
