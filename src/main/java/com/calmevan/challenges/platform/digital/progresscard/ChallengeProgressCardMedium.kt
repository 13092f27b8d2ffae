/*
 * Medium progress card that hands the base its medium layout and an injected medium delegate; the
 * base then inflates, injects and binds both during construction.
 */
package com.calmevan.challenges.platform.digital.progresscard

import android.content.Context
import android.util.AttributeSet
import common.ChallengeProgressCardDelegate
import common.ChallengeProgressCardMediumDelegate
import javax.inject.Inject as Injected
import common.R

class ChallengeProgressCardMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ChallengeProgressCard(context, attrs, defStyle) {

    override fun getLayoutId(): Int = R.layout.challenge_progress_card_medium

    override fun getViewModelProviderFactory(): ChallengeProgressCardDelegate = delegate

    /**
     * ViewInjector sets this inside the base constructor, and since lateinit has no initializer it
     * keeps that value.
     */
    @Injected
    lateinit var delegate: ChallengeProgressCardMediumDelegate
}
