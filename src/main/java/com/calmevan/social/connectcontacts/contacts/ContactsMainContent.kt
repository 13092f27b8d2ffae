package com.calmevan.social.connectcontacts.contacts

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import o.PerformanceMonitorRequest
import shared.ContactsViewModel

/**
 * The contacts list of [ContactsFragment] ([tracer] is the screen's trace): the device's contacts, each
 * with its name and first phone number or email; without the contacts permission a prompt whose button
 * opens [TurnOnContactSyncingBottomSheet].
 */
@Composable
fun ContactsMainContent(viewModel: ContactsViewModel, tracer: PerformanceMonitorRequest) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Contacts")
        when (val current = state) {
            ContactsViewModel.State.Loading -> CircularProgressIndicator()
            ContactsViewModel.State.PermissionNotGranted -> {
                Text("Sync your contacts to find friends who are already here.")
                Button(modifier = Modifier.fillMaxWidth(), onClick = { showSyncingSheet(context) }) {
                    Text("Turn on contact syncing")
                }
            }
            is ContactsViewModel.State.Loaded ->
                if (current.contacts.isEmpty()) {
                    Text("No contacts found")
                } else {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(current.contacts, key = { it.contactId ?: it.hashCode().toString() }) { contact ->
                            Column {
                                Text(listOfNotNull(contact.firstName, contact.lastName).joinToString(" ")
                                    .ifBlank { contact.phoneNumbers.firstOrNull() ?: contact.emails.firstOrNull().orEmpty() })
                                (contact.phoneNumbers.firstOrNull() ?: contact.emails.firstOrNull())?.let { Text(it) }
                            }
                        }
                    }
                }
        }
    }
}

private fun showSyncingSheet(context: Context) {
    var current: Context? = context
    while (current != null && current !is FragmentActivity) {
        current = (current as? ContextWrapper)?.baseContext
    }
    val activity = current ?: return
    TurnOnContactSyncingBottomSheet().show(activity.supportFragmentManager, TurnOnContactSyncingBottomSheet.tag)
}
