package shared

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import com.calmevan.social.connectcontacts.contacts.ContactsFragmentViewModelParameter
import com.calmevan.social.connectcontacts.dto.Contact
import com.calmevan.social.connectcontacts.repository.ContactsPermissionNotGrantedException
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.DispatcherProvider
import o.isGranted

/**
 * The view model of the connect-contacts flow's contacts list ([ContactsFragment][com.calmevan.social.connectcontacts.contacts.ContactsFragment]):
 * [loadContacts] reads the device's contacts (names, phone numbers and emails) when the contacts
 * permission is held; without it the list asks for contact syncing to be turned on.
 */
class ContactsViewModel @Inject constructor(
    private val context: Context,
    private val contactsPermissionHelper: ContactsPermissionHelper,
    val dispatcherProvider: DispatcherProvider
) : BaseViewModel<ContactsFragmentViewModelParameter>() {

    sealed interface State {
        object Loading : State
        object PermissionNotGranted : State
        data class Loaded(val contacts: List<Contact>) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** Reads the contacts again; the fragment calls it on each resume. */
    suspend fun loadContacts() {
        mutableState.value = try {
            State.Loaded(readContacts())
        } catch (notGranted: ContactsPermissionNotGrantedException) {
            State.PermissionNotGranted
        }
    }

    private fun readContacts(): List<Contact> {
        if (!contactsPermissionHelper.permissionState().isGranted()) {
            throw ContactsPermissionNotGrantedException()
        }
        val names = LinkedHashMap<String, Pair<String?, String?>>()
        val phones = HashMap<String, MutableList<String>>()
        val emails = HashMap<String, MutableList<String>>()
        val resolver: ContentResolver = context.contentResolver
        resolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3
            ),
            "${ContactsContract.Data.MIMETYPE} IN (?, ?, ?)",
            arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            ),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                val data = cursor.getString(2)
                when (cursor.getString(1)) {
                    // For a structured name DATA2 is the given name and DATA3 the family name.
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE ->
                        names[id] = cursor.getString(3) to cursor.getString(4)
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                        if (data != null) phones.getOrPut(id) { mutableListOf() }.add(data)
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                        if (data != null) emails.getOrPut(id) { mutableListOf() }.add(data)
                }
                if (id !in names) names[id] = null to null
            }
        }
        return names.map { (id, name) ->
            Contact(id, name.first, name.second, emails[id].orEmpty(), phones[id].orEmpty())
        }
    }
}
