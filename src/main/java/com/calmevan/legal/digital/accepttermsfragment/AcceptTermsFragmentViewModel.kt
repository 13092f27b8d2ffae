package com.calmevan.legal.digital.accepttermsfragment

import android.os.Parcelable
import com.raltabex.dto.ContractAgreementId
import com.raltabex.dto.ContractAgreementPutRequest
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.LegalContractType
import com.raltabex.dto.MemberAction
import com.raltabex.dto.User
import com.raltabex.dto.toMemberAction
import app.ButtonCount
import app.ViewModelScopes.scopeOf
import app.contractsFor
import common.BaseViewModel
import common.DispatcherProvider
import common.ScreenLifecycle
import common.TestLogout
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.ActivityLauncher
import o.UserApi

/**
 * The accept-terms modal's state: the contracts that the signed-in user still has to accept or
 * acknowledge (the user's contract agreements whose required member action is not NONE), what
 * kind of update they make, and the calls behind its buttons.
 */
class AcceptTermsFragmentViewModel @Inject constructor(
    private val users: ActivityLauncher,
    private val userApi: UserApi,
    private val dispatchers: DispatcherProvider,
    private val logoutHelper: TestLogout.LogoutHelper
) : BaseViewModel<AcceptTermsFragmentViewModel.Parameter>(), ScreenLifecycle {

    private val viewState = MutableStateFlow(ViewState(emptyList(), ready = false))

    private val termsState = MutableStateFlow(TermsState(emptyList(), accepted = false))

    private val shownContracts = mutableListOf<LegalContractAgreement>()

    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    /** The contracts to show, once the user is loaded. */
    val contracts: Flow<List<LegalContractAgreement>> = ContractListFlow(ContractsFilteringFlow(viewState))

    /** The agreements once they are accepted: the modal closes on them. */
    val acceptedAgreements: Flow<List<LegalContractAgreement>> = AgreementsFlow(AcceptedFilterFlow(termsState))

    /** What the screen does next: close, open a contract, or leave after the log-out. */
    val navigation: SharedFlow<Event> = events.asSharedFlow()

    /** The kind of update the pending contracts make, as the opener tells it or they show it. */
    val updateType: UpdateType?
        get() = parameterOrNull()?.updateType ?: updateTypeOf(viewState.value.contracts)

    /** The date from which the pending contracts apply: the newest of their creation dates. */
    val contractInfo: ContractInfo
        get() = ContractInfo(
            EffectiveDate(
                viewState.value.contracts.mapNotNull { it.contractCreatedAt }.maxOrNull()
                    ?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it.toDate()) }
                    .orEmpty()
            )
        )

    override fun onCreated() {
        // The dev menu's rows give fake agreements in place of the user's.
        val fakeContracts = parameterOrNull()?.fakeContracts
        if (fakeContracts != null) viewState.value = ViewState(fakeContracts.contractsFor(), ready = true)
        else users.userFlow().onEach(ContractsHeldUpdater(this)).launchIn(scopeOf(this))
        contracts.onEach(ContractsShownTracker(this)).launchIn(scopeOf(this))
    }

    fun userRepository(): ActivityLauncher = users

    /** The user's pending contracts become the ones shown. */
    fun updateContractsShownAndHeldForApiUpdate(user: User) {
        viewState.value = ViewState(user.contractAgreements.filter(::isPending), ready = true)
    }

    /** Keeps the contracts the user has seen: accepting sends exactly those. */
    fun trackThatUserSawTheAcceptTermsScreen(contracts: List<LegalContractAgreement>) {
        shownContracts.clear()
        shownContracts.addAll(contracts)
    }

    /** Sends the agreements to the shown contracts for the signed-in user; the modal closes once they are stored. */
    fun acceptTerms() {
        val userId = parameterOrNull()?.userId ?: users.currentUserId() ?: return
        val agreements = shownContracts.toList()
        scopeOf(this).launch(dispatchers.io()) {
            // A failed request leaves the modal open, nothing accepted.
            runCatching {
                userApi.updateContractAgreements(
                    userId,
                    ContractAgreementPutRequest(
                        agreements.map { ContractAgreementId(it.contractId) },
                        modalDisplayed = updateType?.name ?: UpdateType.UPDATED_POLICIES_AND_TERMS.name
                    )
                )
            }.getOrElse { return@launch }
            termsState.value = TermsState(agreements, accepted = true)
            events.emit(Event.Dismiss)
        }
    }

    /** Policies that only need acknowledging may be dismissed; terms may not. */
    fun dismissUpdate() {
        if (updateType == UpdateType.UPDATED_POLICIES_ONLY) events.tryEmit(Event.Dismiss)
    }

    fun logOut() {
        logoutHelper.logout()
        events.tryEmit(Event.LoggedOut)
    }

    /** Loads the signed-in user again; the shown contracts follow from the user flow. */
    fun refreshContracts() {
        val userId = parameterOrNull()?.userId ?: users.currentUserId() ?: return
        scopeOf(this).launch(dispatchers.io()) { users.loadUser(userId, null) }
    }

    fun selectContract(type: LegalContractType?) {
        val contract = viewState.value.contracts.firstOrNull { LegalContractType.parseFrom(it.contractType) == type } ?: return
        events.tryEmit(Event.ShowContract(contract))
    }

    private fun isPending(agreement: LegalContractAgreement): Boolean =
        agreement.requiredMemberAction.orEmpty().toMemberAction() != MemberAction.NONE

    /**
     * ACKNOWLEDGE_AND_ACCEPTANCE counts as terms, not policies; nothing pending gives null.
     */
    private fun updateTypeOf(agreements: List<LegalContractAgreement>): UpdateType? {
        val actions = agreements.map { it.requiredMemberAction.orEmpty().toMemberAction() }
        val hasTerms = actions.any { it == MemberAction.ACCEPTANCE || it == MemberAction.ACKNOWLEDGE_AND_ACCEPTANCE }
        val hasPolicies = actions.any { it == MemberAction.ACKNOWLEDGE }
        return when {
            hasTerms && hasPolicies -> UpdateType.UPDATED_POLICIES_AND_TERMS
            hasTerms -> UpdateType.UPDATED_TERMS_ONLY
            hasPolicies -> UpdateType.UPDATED_POLICIES_ONLY
            else -> null
        }
    }

    /**
     * Who is asked to agree (the signed-in user when not given), and the kind of update that opened the modal, if
     * the opener knows it; the dev menu's rows name the button layout whose fake agreements are shown.
     */
    @Parcelize
    data class Parameter(val userId: String?, val updateType: UpdateType? = null, val fakeContracts: ButtonCount? = null) : Parcelable

    enum class UpdateType {
        UPDATED_TERMS_ONLY,
        UPDATED_POLICIES_ONLY,
        UPDATED_POLICIES_AND_TERMS
    }

    /** The contracts to show; ready once the user is loaded. */
    data class ViewState(val contracts: List<LegalContractAgreement>, val ready: Boolean) {
        fun contracts(): List<LegalContractAgreement> = contracts

        fun isReady(): Boolean = ready
    }

    /** The agreements sent, and whether the server took them. */
    data class TermsState(val agreements: List<LegalContractAgreement>, val accepted: Boolean) {
        fun agreements(): List<LegalContractAgreement> = agreements

        fun isAccepted(): Boolean = accepted
    }

    data class ContractInfo(val effectiveDate: EffectiveDate)

    data class EffectiveDate(val formattedDate: String)

    sealed class Event {
        object Dismiss : Event()

        object LoggedOut : Event()

        data class ShowContract(val contract: LegalContractAgreement) : Event()
    }
}
