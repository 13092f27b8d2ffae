/*
 * Shows one active challenge as a small progress card and reports taps on it. The challenge id
 * goes to the base model, and bindView runs the base binding before filling the card and attaching
 * the tap handler.
 */
package o

import android.content.Context
import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardSmall

internal class ActiveChallengesItemEpoxyModel(
    private val data: ActiveChallengeData,
    private val callback: ChallengeClickListener,
    layoutRes: Int
) : BaseItemModel<ChallengeProgressCardSmall>(layoutRes, data.challengeId()) {

    override val descriptors: Array<ActiveChallengeData> = arrayOf(data)

    override fun createView(context: Context): ChallengeProgressCardSmall {
        return ChallengeProgressCardSmall(context)
    }

    override fun bindView(view: ChallengeProgressCardSmall) {
        super.bindView(view)
        view.setDataForHomescreenActiveChallengesThumbnail(data)
        // Each bind sets a new listener, replacing the old one, so a reused view reports the id of
        // the challenge it was last bound to, always with ACTIVE status.
        view.setOnClickListener {
            callback.onChallengeClicked(data.challengeId(), ChallengeStatus.ACTIVE)
        }
    }

    companion object {
        val WIDTH: Int = R.dimen.homescreen_active_challenge_item_width
        const val VIEW_TYPE = 8
    }
}
