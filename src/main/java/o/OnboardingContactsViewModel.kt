package o

import androidx.lifecycle.viewModelScope
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragmentViewModelParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import shared.ContactsViewModel

/**
 * The view model of the onboarding's contacts step (OnboardingContactsFragment): the device's
 * contacts, read as the connect-contacts list reads them ([contacts]) when it is made, and "next",
 * after which [onNavigate] routes the step through the [AuthenticationRouter].
 */
class OnboardingContactsViewModel @Inject constructor(
    val contacts: ContactsViewModel,
    private val router: AuthenticationRouter,
) : BaseViewModel<OnboardingContactsFragmentViewModelParameter>() {

    private val nextClicks = Channel<Unit>(Channel.CONFLATED)

    init {
        viewModelScope.launch(contacts.dispatcherProvider.background()) { contacts.loadContacts() }
    }

    fun onNextClick() {
        nextClicks.trySend(Unit)
    }

    /** Waits for "next", then moves the flow on; the screen runs it while it is started. */
    suspend fun onNavigate() {
        nextClicks.receive()
        router.routeWithoutInput(AuthenticationStep.OnboardingContactsStep(requireParameter()))
    }
}
