/*
 * Shows post creation in a bottom sheet dialog and tells the view model, with
 * FragmentDismissedWithoutCreatingPost, when the user collapses the sheet. The collapse callback
 * is registered on the dialog's behavior in onStart, and the view model is resolved through the
 * injected provider each time it is read.
 */
package com.calmevan.social.team.posts.create

import android.os.Parcelable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltabex.dagger.support.DaggerBottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject

class CreateNewTeamPostFragment : DaggerBottomSheetDialogFragment(), Dismissible {

    @Inject lateinit var boundViewModel: BoundViewModelProvider<CreateNewTeamPostViewModel>

    /**
     * A single instance per fragment, so onStart can remove and re-add the same object.
     */
    private val dismissOnCollapseCallback = DismissOnCollapseCallback()

    val viewModel: CreateNewTeamPostViewModel
        get() = boundViewModel.get()

    companion object {
        const val TAG = "CreateNewTeamPostFragment"
        const val RESULT_KEY = "CreateNewTeamPostFragment.result"
        const val RESULT_BUNDLE_KEY = "CreateNewTeamPostFragment.resultBundle"
    }

    /**
     * Removing before adding leaves exactly one registration of this callback however often
     * onStart runs.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.removeBottomSheetCallback(dismissOnCollapseCallback)
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(dismissOnCollapseCallback)
    }

    internal sealed class Result : Parcelable {

        @Parcelize object FragmentDismissedWithoutCreatingPost : Result()
    }

    /**
     * Inner so that it can reach the fragment's viewModel; of all sheet states only
     * STATE_COLLAPSED produces a result, and sliding is ignored.
     */
    inner class DismissOnCollapseCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> Unit
                // If sheet is completely collapsed
                BottomSheetBehavior.STATE_COLLAPSED -> viewModel.onResult(Result.FragmentDismissedWithoutCreatingPost)
                BottomSheetBehavior.STATE_DRAGGING -> Unit
                BottomSheetBehavior.STATE_EXPANDED -> Unit
                BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit
                BottomSheetBehavior.STATE_SETTLING -> Unit
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
}
