/*
 * Small progress card that hands the base its small layout and an injected small delegate. It also
 * offers a thumbnail entry point that calls setThumbnailData on the delegate instead of
 * setProgressData.
 */
package com.calmevan.challenges.platform.digital.progresscard

import android.content.Context
import android.util.AttributeSet
import common.ChallengeProgressCardDelegate
import common.ChallengeProgressCardSmallDelegate
import common.ChallengeProgressData
import javax.inject.Inject as Injected
import common.R

class ChallengeProgressCardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ChallengeProgressCard(context, attrs, defStyle) {

    override fun getLayoutId(): Int = R.layout.challenge_progress_card_small

    override fun getViewModelProviderFactory(): ChallengeProgressCardDelegate = delegate

    fun setDataForHomescreenActiveChallengesThumbnail(challengeProgressData: ChallengeProgressData) {
        // Reads the lateinit delegate, so injection must have run first.
        delegate.setThumbnailData(challengeProgressData)
    }

    @Injected
    lateinit var delegate: ChallengeProgressCardSmallDelegate
}
