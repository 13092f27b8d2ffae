/*
 * Holds the state and actions of the challenge-creation restriction screen. The parameter supplies
 * the team id and the team's current restriction. initialize copies that restriction into the view
 * state, and each pick is compared against it to enable or disable Save. Saving goes through the
 * restriction updater: on success a Boolean result is set under a fixed key and dismissal is
 * requested, while on failure the error is reported and shown as a toast and the screen stays
 * open. The fragment observes the result and dismissal flows exposed here.
 */
package com.calmevan.social.team.secondaryadmin.challengegating

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import androidx.lifecycle.viewModelScope
import common.Initializable
import common.ModerationResult
import common.SocialScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import shared.ButtonState
import shared.ChallengeCreationRestrictionUpdater
import shared.FragmentDismissalHelper
import shared.FragmentResultViewModelHelper
import shared.ResultProvider
import shared.SocialDiagnosticsReporter
import shared.ToastCreator2

class TeamChallengeCreationGatingViewModel @Inject constructor(
    private val challengeCreationRestrictionUpdater: ChallengeCreationRestrictionUpdater,
    private val toastCreator: ToastCreator2,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val teamChallengeCreationTeamContextUpdater: ResultProvider,
) : BaseViewModel<TeamChallengeCreationGatingViewModel.Parameter>(),
    Initializable {
    val fragmentResults = fragmentResultViewModelHelper.results

    val dismissals: Flow<Unit> = fragmentDismissalHelper.dismissRequests

    /**
     * The state starts from the default until initialize replaces the restriction with the team's
     * current one, and Save stays disabled either way.
     */
    private val mutableViewState = MutableStateFlow(ViewState.defaultState)

    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    @Parcelize
    data class Parameter(
        val teamId: String,
        val challengeCreationRestriction: ChallengeCreationRestriction,
    ) : ViewModelParameter

    data class ViewState(
        val restriction: ChallengeCreationRestriction,
        val saveButtonState: ButtonState,
    ) {
        companion object {
            val defaultState = ViewState(
                restriction = ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS,
                saveButtonState = ButtonState.DISABLED,
            )
        }
    }

    override fun initialize() {
        mutableViewState.update {
            it.copy(restriction = requireParameter().challengeCreationRestriction)
        }
    }

    fun dismissWithSettingsResult(shouldDisplayToast: Boolean) {
        // The result is set before dismissal is requested, so the opener receives
        // shouldDisplayToast under RESULT_KEY.
        fragmentResultViewModelHelper.setResult(shouldDisplayToast, RESULT_KEY)
        fragmentDismissalHelper.dismiss()
    }

    /** The member picked [restriction]; Save is enabled once it differs from the team's current one. */
    fun onRestrictionSelected(restriction: ChallengeCreationRestriction) {
        // The pick is compared with the team's original restriction, not with the last pick. For
        // example, starting from ALL_ACTIVE_MEMBERS, picking another value enables Save, and
        // picking ALL_ACTIVE_MEMBERS again disables it.
        val changed = restriction != requireParameter().challengeCreationRestriction
        mutableViewState.update {
            it.copy(restriction = restriction, saveButtonState = if (changed) ButtonState.ENABLED else ButtonState.DISABLED)
        }
    }

    /**
     * Saves the picked restriction for the team; once saved, the opener is asked to show its toast
     * and the screen closes. A failure is reported and shown, and the screen stays to try again.
     */
    fun onSave() {
        // The restriction is read before launching, so the value sent is the one shown when Save
        // was pressed. LOADING is set synchronously, before the request starts.
        val restriction = viewState.value.restriction
        mutableViewState.update { it.copy(saveButtonState = ButtonState.LOADING) }
        viewModelScope.launch {
            val teamId = requireParameter().teamId
            when (val result = challengeCreationRestrictionUpdater.updateChallengeCreationRestriction(teamId, restriction)) {
                is ModerationResult.Success -> dismissWithSettingsResult(true)
                is ModerationResult.Failure -> {
                    socialDiagnosticsReporter.reportError("updateChallengeCreationRestriction", result.throwable, SocialScreen.TeamSettings)
                    toastCreator.show("Something went wrong. Try again.")
                    // The button goes back to enabled rather than to its default, so the same pick
                    // can be sent again.
                    mutableViewState.update { it.copy(saveButtonState = ButtonState.ENABLED) }
                }
            }
        }
    }

    private companion object {
        /**
         * The opener must listen under this same key to read the Boolean result.
         */
        const val RESULT_KEY = "SETTINGS_PAGE_RESULT"
    }
}
