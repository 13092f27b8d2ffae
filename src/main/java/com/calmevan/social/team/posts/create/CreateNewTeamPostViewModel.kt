package com.calmevan.social.team.posts.create

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import common.BaseViewModel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The new team post sheet's view model: the sheet's answer is handed to its opener in the manager that
 * holds the sheet (under [CreateNewTeamPostFragment.RESULT_KEY]), and the sheet is dismissed. The
 * parameter holds the team's id in place of its team context (TeamContextForNewPost, kept out: its
 * o.Theme stands nowhere).
 */
class CreateNewTeamPostViewModel @Inject constructor(
    private val fragmentManager: FragmentManager,
) : BaseViewModel<CreateNewTeamPostViewModel.Parameter>() {

    @Parcelize
    data class Parameter(val teamId: String) : Parcelable

    internal fun onResult(result: CreateNewTeamPostFragment.Result) {
        fragmentManager.setFragmentResult(
            CreateNewTeamPostFragment.RESULT_KEY,
            bundleOf(CreateNewTeamPostFragment.RESULT_BUNDLE_KEY to result),
        )
        (fragmentManager.findFragmentByTag(CreateNewTeamPostFragment.TAG) as? DialogFragment)?.dismiss()
    }
}
