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
 * The sheet that tells a member that a challenge or a program holds limited or exclusive classes:
 * its texts follow the sheet's type; joining anyway answers the screen that shows it
 * (ContainsLimitedOrExclusiveClassSheetFragment.Listener.onSelected), and a close without joining
 * is its dismissal (onDismissed).
 */
class ContainsLimitedOrExclusiveClassSheetFragmentViewModel @Inject constructor(
    private val listener: ContainsLimitedOrExclusiveClassSheetFragment.Listener,
    private val tracker: ClassTracker,
) : BaseViewModel<ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Parameter>(), FeedItemWorkoutClassView {

    enum class SheetType { Challenge, Program }

    val kind: SheetType get() = parameter.sheetType

    val titleRes: Int
        get() = when (kind) {
            SheetType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_title
            SheetType.Program -> R.string.membership_gating_program_contains_exclusive_title
        }

    val subtitleRes: Int
        get() = when (kind) {
            SheetType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_subtitle
            SheetType.Program -> R.string.membership_gating_program_contains_exclusive_subtitle
        }

    val joinTextRes: Int
        get() = when (kind) {
            SheetType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_button_text
            SheetType.Program -> R.string.membership_gating_program_contains_exclusive_button_text
        }

    fun onJoinButtonClick() {
        listener.onSelected(kind)
    }

    /** The sheet closes; unless the member joined, the host hears a dismissal. */
    fun onDismiss(joined: Boolean) {
        if (!joined) listener.onDismissed()
    }

    override fun onViewShown() {
        val analytics = when (kind) {
            SheetType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_title_analytics
            SheetType.Program -> R.string.membership_gating_program_contains_exclusive_title_analytics
        }
        tracker.track(ScreenName.EXCLUSIVE.pageName, analytics, parameter.source)
    }

    @Parcelize
    data class Parameter(
        val sheetType: SheetType,
        val source: NavigationSource,
    ) : ParcelableParameter
}
