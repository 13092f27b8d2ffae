package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenCreated
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.MemberAction
import com.raltabex.dto.User
import com.raltabex.dto.toMemberAction
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fetches the terms a user has to handle and presents them.
 */
class TermsAcceptancePresenter @InjectableConstructor constructor(
    private val session: UserSession,
    private val owner: LifecycleOwner,
    private val termsResolver: TermsResolver,
    private val storyAppCall: StoryAppCall,
    private val repository: TermsRepository
) {

    /**
     * Fetches the agreements for the given [userId] and shows the terms
     * for every matching user update.
     */
    fun showTermsFor(userId: String) {
        // Tied to the owner's lifecycle scope, so both the fetch and the later collection are
        // cancelled when the lifecycle is destroyed.
        owner.lifecycle.coroutineScope.launch {
            // A null result shows nothing, and the user flow is never started.
            repository.fetchAgreements(userId)?.let {
                // Only users with this ID that still need an agreement are passed on
                wrapUserFlow(UserIdFilterFlow(toUserFlow(session.loadFlow(userId, it)), userId))
                    .flowOn(termsResolver.coroutineContext())
                    .onEach { showTerms(it) }
                    .launchIn(owner.lifecycle.coroutineScope)
            }
        }
    }

    /**
     * Resolves the update type from the user's contract agreements and
     * hands it on together with the user ID.
     */
    private suspend fun showTerms(user: User) {
        // Runs the call only while the owner is at least CREATED, pausing it otherwise.
        owner.lifecycle.whenCreated {
            storyAppCall(
                user.id,
                resolveUpdateType(toAgreementList(user.contractAgreements))
            )
        }
    }

    /**
     * Resolves the update type from the required member actions of the agreements;
     * null when none needs acceptance or acknowledgement.
     */
    private fun resolveUpdateType(
        agreements: List<LegalContractAgreement>
    ): AcceptTermsFragmentViewModel.UpdateType? {
        // ACKNOWLEDGE_AND_ACCEPTANCE counts only as acceptance, not as acknowledgement.
        val hasAcceptance =
            agreements.any { toMemberAction(it.requiredMemberAction) == MemberAction.ACCEPTANCE || toMemberAction(it.requiredMemberAction) == MemberAction.ACKNOWLEDGE_AND_ACCEPTANCE }
        val hasAcknowledge =
            agreements.any { toMemberAction(it.requiredMemberAction) == MemberAction.ACKNOWLEDGE }

        // Checked in this order so that both flags map to the combined type. An empty list gives
        // null, which is still handed on.
        return when {
            hasAcceptance && hasAcknowledge -> AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_AND_TERMS
            hasAcceptance -> AcceptTermsFragmentViewModel.UpdateType.UPDATED_TERMS_ONLY
            hasAcknowledge -> AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_ONLY
            else -> null
        }
    }
}
