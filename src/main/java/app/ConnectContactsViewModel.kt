package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.connectcontacts.ConnectContactsFragment
import com.calmevan.social.connectcontacts.ConnectContactsViewModelParameter
import com.calmevan.social.connectcontacts.contacts.ContactsFragment
import com.calmevan.social.connectcontacts.contacts.ContactsFragmentViewModelParameter
import common.BaseViewModel
import common.withParameter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The connect-contacts screen: it asks the member to find friends among the phone's contacts; going on
 * opens the contacts list from where the screen was opened, not now closes it.
 */
class ConnectContactsViewModel @Inject constructor() : BaseViewModel<ConnectContactsViewModelParameter>() {

    /** What the screen asks its fragment for. */
    sealed class Event {
        data class OpenContacts(val source: NavigationSource) : Event()

        data object Close : Event()
    }

    private val events = Channel<Event>(Channel.BUFFERED)

    fun flow(): Flow<Event> = events.receiveAsFlow()

    fun onConnectContacts() {
        events.trySend(Event.OpenContacts(requireParameter().source))
    }

    fun onNotNow() {
        events.trySend(Event.Close)
    }
}

/** The screen's prompt and its two choices (texts written here: no file gives them). */
@Composable
fun ConnectContactsContent(viewModel: ConnectContactsViewModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Find friends from your contacts")
        Text("See which of your contacts are already here.", modifier = Modifier.padding(vertical = 8.dp))
        Button(onClick = viewModel::onConnectContacts, modifier = Modifier.fillMaxWidth()) { Text("Connect contacts") }
        TextButton(onClick = viewModel::onNotNow, modifier = Modifier.fillMaxWidth()) { Text("Not now") }
    }
}

/**
 * Acts on the screen's events: the contacts list replaces the modal on its activity's back stack;
 * closing dismisses the modal.
 */
class ConnectContactsObserver(private val fragment: ConnectContactsFragment) : FlowCollector<ConnectContactsViewModel.Event> {

    override suspend fun emit(value: ConnectContactsViewModel.Event) {
        when (value) {
            is ConnectContactsViewModel.Event.OpenContacts -> {
                val manager = fragment.parentFragmentManager
                fragment.dismiss()
                manager.beginTransaction()
                    .add(android.R.id.content, ContactsFragment().withParameter(ContactsFragmentViewModelParameter(value.source, null)), CONTACTS_TAG)
                    .addToBackStack(CONTACTS_TAG)
                    .commit()
            }
            ConnectContactsViewModel.Event.Close -> fragment.dismiss()
        }
    }

    private companion object {
        const val CONTACTS_TAG = "ContactsFragment"
    }
}
