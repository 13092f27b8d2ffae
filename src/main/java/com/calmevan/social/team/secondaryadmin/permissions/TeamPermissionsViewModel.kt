package com.calmevan.social.team.secondaryadmin.permissions

import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import common.BaseViewModel
import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import o.FragmentDismissalHelper
import o.FragmentResultViewModelHelper

/**
 * The team's permissions page: who may create the team's challenges, which opens the challenge
 * creation gating to change it. Leaving answers the settings page's result (nothing to show) and closes
 * the page.
 */
class TeamPermissionsViewModel @Inject constructor(
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val activity: FragmentActivity,
) : BaseViewModel<TeamPermissionsViewModel.Parameter>(), Initializable {

    @Parcelize
    data class Parameter(
        val teamId: String,
        val challengeCreationRestriction: ChallengeCreationRestriction,
    ) : ViewModelParameter

    val dismissals: Flow<Unit> = fragmentDismissalHelper.dismissRequests

    val resultFlow: Flow<Pair<String, Any?>> = fragmentResultViewModelHelper.results

    private val mutableRestriction = MutableStateFlow(ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS)

    /** Who may create the team's challenges now. */
    val challengeCreationRestriction: StateFlow<ChallengeCreationRestriction> = mutableRestriction.asStateFlow()

    override fun initialize() {
        mutableRestriction.value = requireParameter().challengeCreationRestriction
    }

    /** Opens the challenge creation gating for the team; it answers the settings page itself. */
    fun onChallengeCreationClicked() {
        val gating = TeamChallengeCreationGatingFragment.newInstance(requireParameter().teamId, mutableRestriction.value)
        FragmentNavigator(activity).show(gating, TeamChallengeCreationGatingFragment.TAG)
    }

    fun onBack() {
        fragmentResultViewModelHelper.setResult(false, SETTINGS_PAGE_RESULT)
        fragmentDismissalHelper.dismiss()
    }

    private companion object {
        /** The settings page's result key, as the gating answers it. */
        const val SETTINGS_PAGE_RESULT = "SETTINGS_PAGE_RESULT"
    }
}
