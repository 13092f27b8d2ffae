/*
 * Fetches a user's agreements, submits their acceptance and, once the screen is resumed, shows a
 * terms dialog for each resulting update of that user. The submission's flow is wrapped in
 * FilteredUserFlow and collected in the lifecycle scope. askFactoryType picks the dialog type from
 * the member actions that each update's agreements require.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenResumed
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.MemberAction
import com.raltabex.dto.User
import com.raltabex.dto.toMemberAction
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AcceptTermsController @Inject constructor(
    private val acceptanceRepository: AcceptanceRepository,
    private val lifecycleOwner: LifecycleOwner,
    private val contextProvider: ContextProvider,
    private val termsDialog: TermsDialogController,
    private val contractsApi: ContractsApi
) {

    fun acceptTerms(userId: String) {
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // A null result ends the coroutine silently, so nothing is submitted and no dialog is
            // shown.
            val terms = contractsApi.fetchAgreements(userId) ?: return@launch
            // flowOn moves the submission and filtering upstream of it to the provided context,
            // while onEach below it runs in the lifecycle scope.
            FilteredUserFlow(
                acceptanceRepository
                    .submitAcceptance(userId, terms)
                    .toUserFlow(),
                userId
            )
                .wrapFlow()
                .flowOn(contextProvider.getContext())
                .onEach(this@AcceptTermsController::showDialogWhenTheActivityHasResumed)
                .launchIn(lifecycleOwner.lifecycle.coroutineScope)
        }
    }

    private suspend fun showDialogWhenTheActivityHasResumed(user: User) {
        // whenResumed suspends until the lifecycle is resumed, so a dialog is never shown on a
        // paused or stopped screen.
        lifecycleOwner.lifecycle.whenResumed {
            termsDialog.showAcceptTermsDialog(
                user.id,
                askFactoryType(user.contractAgreements.toLegalAgreements())
            )
        }
    }

    private fun askFactoryType(terms: List<LegalContractAgreement>): AcceptTermsFragmentViewModel.TermsDialogFactoryType? {
        // Example: agreements requiring ACCEPTANCE and ACKNOWLEDGE give
        // UPDATED_POLICIES_AND_TERMS, only ACKNOWLEDGE_AND_ACCEPTANCE gives UPDATED_TERMS_ONLY,
        // and an empty list gives null.
        val hasTerms =
            terms.any { it.requiredMemberAction.toMemberAction() == MemberAction.ACCEPTANCE || it.requiredMemberAction.toMemberAction() == MemberAction.ACKNOWLEDGE_AND_ACCEPTANCE }
        val hasPolicies =
            terms.any { it.requiredMemberAction.toMemberAction() == MemberAction.ACKNOWLEDGE }
        return when {
            hasTerms && hasPolicies -> AcceptTermsFragmentViewModel.TermsDialogFactoryType.UPDATED_POLICIES_AND_TERMS
            hasTerms -> AcceptTermsFragmentViewModel.TermsDialogFactoryType.UPDATED_TERMS_ONLY
            hasPolicies -> AcceptTermsFragmentViewModel.TermsDialogFactoryType.UPDATED_POLICIES_ONLY
            else -> null
        }
    }
}
