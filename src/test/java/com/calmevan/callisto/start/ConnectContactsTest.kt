package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ConnectContactsConfig
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.connectcontacts.ConnectContactsFragment
import com.calmevan.social.connectcontacts.ConnectContactsViewModelParameter
import com.calmevan.social.connectcontacts.contacts.ContactsFragment
import shared.ContactsViewModel
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The connect-contacts modal, shown in the started MainActivity as its opener (nothing that builds
 * opens it) would, with where it was opened from. Connecting opens the contacts list for that source
 * in its place; not now closes it.
 */
@RunWith(StartRunner::class)
class ConnectContactsTest {

    private fun show(activity: FragmentActivity): ConnectContactsFragment {
        val modal = ConnectContactsFragment().withParameter(ConnectContactsViewModelParameter(NavigationSource.AccountCreation, ConnectContactsConfig.Default))
        modal.show(activity.supportFragmentManager, ConnectContactsFragment.TAG)
        AppStart.runMainLooper(1000)
        return modal
    }

    @Test
    fun connectingOpensTheContactsListForTheScreensSource() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the prompt is not shown: $texts", texts.containsAll(listOf("Find friends from your contacts", "Connect contacts", "Not now")))

        assertTrue(ComposeScreens.click(modal.requireView(), "Connect contacts"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays: " + Screens.names(activity), modal.isAdded)
        val contacts = Screens.shown(activity, ContactsFragment::class.java)
        assertNotNull("the contacts list is not shown: " + Screens.names(activity), contacts)
        assertEquals(NavigationSource.AccountCreation, ViewModelProvider(contacts!!).get(ContactsViewModel::class.java).parameter.navigationSource)
    }

    @Test
    fun notNowClosesTheModal() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        assertTrue(ComposeScreens.click(modal.requireView(), "Not now"))
        AppStart.runMainLooper(1000)
        assertFalse("not now leaves the modal: " + Screens.names(activity), modal.isAdded)
    }
}
