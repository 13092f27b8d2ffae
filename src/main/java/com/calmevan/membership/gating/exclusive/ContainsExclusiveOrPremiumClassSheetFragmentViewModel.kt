package com.calmevan.membership.gating.exclusive

import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import common.ClassTracker
import common.R
import common.ScreenName
import kotlinx.parcelize.Parcelize
import o.FeedItemWorkoutClassView
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter
import javax.inject.Inject

/**
 * The sheet that tells a member that a challenge or a program holds exclusive classes: its texts
 * follow the content it was opened for, its upgrade button and its close text answer the screen
 * that shows it (ContainsExclusiveOrPremiumClassSheetFragment.SheetListener).
 */
class ContainsExclusiveOrPremiumClassSheetFragmentViewModel @Inject constructor(
    private val listener: ContainsExclusiveOrPremiumClassSheetFragment.SheetListener,
    private val tracker: ClassTracker,
) : BaseViewModel<ContainsExclusiveOrPremiumClassSheetFragmentViewModel.Parameter>(), FeedItemWorkoutClassView {

    enum class SheetContent { Challenge, Program }

    fun contentType(): SheetContent = parameter.content

    fun titleResId(): Int = when (contentType()) {
        SheetContent.Challenge -> R.string.membership_gating_challenge_contains_exclusive_title
        SheetContent.Program -> R.string.membership_gating_program_contains_exclusive_title
    }

    fun subtitleResId(): Int = when (contentType()) {
        SheetContent.Challenge -> R.string.membership_gating_challenge_contains_exclusive_subtitle
        SheetContent.Program -> R.string.membership_gating_program_contains_exclusive_subtitle
    }

    fun buttonTextResId(): Int = when (contentType()) {
        SheetContent.Challenge -> R.string.membership_gating_challenge_contains_exclusive_button_text
        SheetContent.Program -> R.string.membership_gating_program_contains_exclusive_button_text
    }

    private fun analyticsResId(): Int = when (contentType()) {
        SheetContent.Challenge -> R.string.membership_gating_challenge_contains_exclusive_title_analytics
        SheetContent.Program -> R.string.membership_gating_program_contains_exclusive_title_analytics
    }

    fun onUpgradeClicked() {
        listener.onAction()
    }

    /** The member closes the sheet: the host hears which content was declined. */
    fun onCloseClicked() {
        listener.onCancel(contentType())
    }

    override fun onViewShown() {
        tracker.track(ScreenName.EXCLUSIVE.pageName, analyticsResId(), parameter.navigationSource)
    }

    @Parcelize
    data class Parameter(
        val content: SheetContent,
        val navigationSource: NavigationSource,
    ) : ParcelableParameter
}
