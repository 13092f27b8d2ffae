/*
 * Hosts the contacts list as a Compose screen and reloads its data each time the fragment resumes.
 * The injected BoundProvider supplies the ContactsViewModel used both by the composable content
 * and by the resume-time load. A tracer created once per fragment instance is passed into the
 * composable.
 */
package com.calmevan.social.connectcontacts.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.launch
import common.BoundProvider
import shared.ContactsViewModel
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import androidx.lifecycle.viewModelScope

class ContactsFragment : DaggerViewHostFragment() {

    @Inject
    internal lateinit var boundViewModel: BoundProvider<ContactsViewModel>
    /**
     * Each read calls the provider again, so code that needs one instance several times should
     * keep it in a local.
     */
    val viewModel: ContactsViewModel get() = boundViewModel.get()

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    private val tracer = PerformanceMonitorRequest.create("ConnectContactsFragment ContactsList")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ContactsMainContent(viewModel, tracer)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val contactsViewModel = viewModel
        // The load runs in viewModelScope on the background dispatcher, so pausing the fragment
        // does not cancel it, and every resume starts another load.
        contactsViewModel.viewModelScope.launch(contactsViewModel.dispatcherProvider.background()) {
            contactsViewModel.loadContacts()
        }
    }

    companion object
}
