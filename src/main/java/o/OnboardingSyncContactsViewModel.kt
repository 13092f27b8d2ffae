package o

import androidx.lifecycle.viewModelScope
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragmentViewModelParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The view model of the onboarding's sync-contacts step (OnboardingSyncContactsFragment): syncing
 * asks for the contacts permission and, once it is answered, the flow moves on; skipping moves on
 * at once. Moving on routes the step through the [AuthenticationRouter].
 */
class OnboardingSyncContactsViewModel @Inject constructor(
    private val router: AuthenticationRouter,
    private val permissionController: PermissionController,
) : BaseViewModel<OnboardingSyncContactsFragmentViewModelParameter>() {

    fun onSyncContactsClicked() {
        viewModelScope.launch {
            // Listening starts before the request, since an answer is not replayed.
            val answer = async(start = CoroutineStart.UNDISPATCHED) { permissionController.permissionResults().first() }
            permissionController.requestPermission(PermissionType.CONTACTS, PermissionRequestOrigin.ONBOARDING_SYNC_CONTACTS)
            answer.await()
            moveOn()
        }
    }

    fun onNotNowClicked() {
        viewModelScope.launch { moveOn() }
    }

    private suspend fun moveOn() {
        router.routeWithoutInput(AuthenticationStep.OnboardingSyncContactsStep(requireParameter()))
    }
}
