/*
 * Wraps one active challenge as an item model. createView makes a ChallengeProgressCardSmall, and
 * bind fills that card with the challenge and sends clicks to the listener with the challenge id
 * and the ACTIVE category. The width and the challenge id go to BaseItemModel, and diffData
 * carries the challenge itself.
 */
package o

import android.content.Context

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardSmall

class ActiveChallengeItem(private val challenge: ActiveChallenge, private val listener: ActiveChallengesListener, width: Int) : BaseItemModel<ChallengeProgressCardSmall>(width, challenge.id) {
    override val diffData: Array<ActiveChallenge> = arrayOf(this.challenge)

    override fun createView(context: Context): ChallengeProgressCardSmall {
        val challengeProgressCardSmall = ChallengeProgressCardSmall(context)
        return challengeProgressCardSmall
    }

    override fun bind(challengeProgressCardSmall: ChallengeProgressCardSmall) {
        // The base binding runs before the card gets its data and click listener.
        super.bind(challengeProgressCardSmall)
        challengeProgressCardSmall.setDataForHomescreenActiveChallengesThumbnail(this.challenge)
        challengeProgressCardSmall.setOnClickListener {
            listener.onChallengeClicked(challenge.id, ChallengeCategory.ACTIVE)
        }
    }

    public companion object {
        /**
         * This is a dimension resource id, not pixels. ActiveChallengeRow resolves it to pixels.
         */
        val itemWidthRes: Int = R.dimen.homescreen_active_challenge_item_width
    }
}
