package com.calmevan.social.team.posts.create

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calmevan.callisto.R

/**
 * The community guidelines shown before a first post to a team: "Continue" answers [Result.PROCEED],
 * "Cancel" or leaving the dialog answers [Result.OTHER], under [RESULT_KEY] in the manager that
 * shows it (its view model, CreateNewPostCommunityGuidelinesViewModel, is kept out).
 */
class CreateNewPostCommunityGuidelinesFragment : DialogFragment() {

    enum class Result { PROCEED, OTHER }

    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.social_community_guidelines_title)
            .setPositiveButton(R.string.social_community_guidelines_continue) { _, _ -> answer(Result.PROCEED) }
            .setNegativeButton(R.string.cancel) { _, _ -> answer(Result.OTHER) }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        answer(Result.OTHER)
        super.onCancel(dialog)
    }

    private fun answer(result: Result) {
        if (answered) return
        answered = true
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to result))
    }

    companion object {
        const val TAG = "CreateNewPostCommunityGuidelinesFragment"
        const val RESULT_KEY = "CreateNewPostCommunityGuidelinesFragment.result"
    }
}
