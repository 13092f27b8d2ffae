package com.calmevan.membership.gating

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import shared.MembershipRepository
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter

/**
 * The gating screen's view model (MembershipGatingFragment, shared.MembershipGatingDelegate). By its
 * launch state it opens the screen's first modal: for a collection that holds limited or exclusive
 * classes, the sheet that says so (joining anyway answers yes, closing answers no); for a freemium
 * member starting a program, the tier selection, once the tiers on offer are had from the memberships
 * service (its stand-in fails, so the membership error and its retry show). A modal's answer counts
 * only while that modal is the current one (GatingModalTracker). The screen answers its opener under
 * the request and bundle keys that gating.MembershipGatingNavigator waits on, then closes. Another
 * view model of this name stands as thirteen pieces of other versions (MembershipGatingFragmentViewModel.kt
 * and .2 to .13), kept out; this holds their launch states, parameter and modals that the screen uses.
 */
class MembershipGatingFragmentViewModel @Inject constructor(
    private val repository: MembershipRepository,
) : BaseViewModel<MembershipGatingFragmentViewModel.Parameter>() {

    /** How the gating screen was launched. */
    interface LaunchState : Parcelable {

        /** A collection holds a limited or exclusive class of the given type. */
        @Parcelize
        data class CollectionWithLimitedOrExclusiveClass(val classType: SheetType) : LaunchState

        @Parcelize
        data object StartingProgramAsFreemiumMember : LaunchState
    }

    @Parcelize
    class Parameter(
        val launchState: LaunchState,
        val navigationSource: NavigationSource,
    ) : ParcelableParameter

    /** A modal that the gating screen shows; parcelable so the tracker can be kept. */
    sealed interface GatingModal : Parcelable {
        @Parcelize
        data object ContainsLimitedOrExclusiveClass : GatingModal

        @Parcelize
        data object TierSelection : GatingModal
    }

    /** What the screen shows in place of its modals. */
    sealed class Screen {
        object Loading : Screen()
        object Error : Screen()
        data class ContainsLimitedOrExclusiveClass(val classType: SheetType, val source: NavigationSource) : Screen()
        data class TierSelection(val tiers: Tiers) : Screen()
    }

    /** The screen's answer to its opener: [value] under [bundleKey], posted under [requestKey]. */
    data class Answer(val requestKey: String, val bundleKey: String, val value: Boolean)

    private val screens = MutableStateFlow<Screen>(Screen.Loading)
    val screen: StateFlow<Screen> = screens

    private val answerChannel = Channel<Answer>(Channel.BUFFERED)
    val answers: Flow<Answer> = answerChannel.receiveAsFlow()

    var modals = GatingModalTracker()
        private set

    private var started = false

    /** Opens the first modal of the launch state, once. */
    fun start() {
        if (started) return
        started = true
        when (val state = parameter.launchState) {
            is LaunchState.CollectionWithLimitedOrExclusiveClass -> {
                modals += GatingModal.ContainsLimitedOrExclusiveClass
                screens.value = Screen.ContainsLimitedOrExclusiveClass(state.classType, parameter.navigationSource)
            }
            LaunchState.StartingProgramAsFreemiumMember -> {
                modals += GatingModal.TierSelection
                loadTiers()
            }
        }
    }

    fun loadTiers() {
        screens.value = Screen.Loading
        viewModelScope.launch {
            screens.value = try {
                Screen.TierSelection(repository.tiers().tiers)
            } catch (e: Exception) {
                Screen.Error
            }
        }
    }

    /** Joining the collection anyway: the opener may start it. */
    fun onContainsLimitedOrExclusiveSelected() = answer(GatingModal.ContainsLimitedOrExclusiveClass, true)

    fun onContainsLimitedOrExclusiveDismissed() = answer(GatingModal.ContainsLimitedOrExclusiveClass, false)

    /** The tier selection was left without a purchase (a purchase stays refused while billing is unpaid). */
    fun onTierSelectionClosed() = answer(GatingModal.TierSelection, false)

    private fun answer(modal: GatingModal, value: Boolean) {
        if (modals.lastModal() != modal) return
        modals = modals.withoutModal(modal)
        answerChannel.trySend(Answer(CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY, CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY, value))
    }

    companion object {
        const val CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY = "GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY"
        const val CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY = "GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY"
    }
}
