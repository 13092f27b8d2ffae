package com.calmevan.social.team.secondaryadmin.challengegating

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import shared.Activatable
import common.BaseViewModel
import shared.ButtonState
import shared.ChallengeCreationRestrictionUpdater
import shared.FragmentDismissalHelper
import shared.FragmentResultViewModelHelper
import shared.ResultProvider
import shared.SocialDiagnosticsReporter
import shared.ToastCreator2

/**
 * Holds the selected challenge creation restriction and reports the settings result before
 * dismissing.
 */
class TeamChallengeCreationGatingViewModel constructor(
    private val challengeCreationRestrictionUpdater: ChallengeCreationRestrictionUpdater,
    private val toastCreator: ToastCreator2,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val teamChallengeCreationTeamContextUpdater: ResultProvider,
) : BaseViewModel<TeamChallengeCreationGatingViewModel.Parameter>(),
    Activatable {
    val fragmentResults = fragmentResultViewModelHelper.results

    val dismissals: FragmentDismissalHelper.DismissalListener = fragmentDismissalHelper.dismissals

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
            /**
             * Placeholder until resetViewState swaps in the restriction from the Parameter. The
             * save button starts disabled.
             */
            val defaultState = ViewState(
                restriction = ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS,
                saveButtonState = ButtonState.DISABLED,
            )
        }
    }

    /**
     * Replaces only the restriction and keeps the current saveButtonState.
     */
    override fun resetState() {
        mutableViewState.update {
            it.copy(restriction = requireParameter().challengeCreationRestriction)
        }
    }

    /**
     * The result is set before dismissing, so it is handed over before the fragment goes away.
     */
    fun dismissWithSettingsResult(shouldDisplayToast: Boolean) {
        fragmentResultViewModelHelper.setResult(RESULT_KEY, shouldDisplayToast)
        fragmentDismissalHelper.dismiss()
    }

    private companion object {
        /**
         * Listeners for this result must use the same key.
         */
        const val RESULT_KEY = "SETTINGS_PAGE_RESULT"
    }
}
