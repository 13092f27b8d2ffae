package shared

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import common.R
import javax.inject.Inject

/**
 * The challenge details modal's view logic (as app/ChallengeDetailsModalView does it): the modal's content
 * takes the height of challenge_details_modal_height.
 */
class FragmentBinder @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
        val height = fragment.resources.getDimensionPixelSize(R.dimen.challenge_details_modal_height)
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            .also { it.height = height }
        view.requestLayout()
    }
}
