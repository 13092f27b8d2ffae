/*
 * A FrameLayout card that inflates the completed-challenge layout into itself and gives its views
 * and each ChallengeItem to an injected CompletedChallengeDelegate. The delegate is bound once in
 * the constructor, so setCardData works only after that binding.
 */
package com.calmevan.challenges.platform.digital.completed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.challenges.ChallengeItem
import o.CompletedChallengeDelegate
import javax.inject.Inject as Injected
import o.R
import app.ViewContainer
import common.ViewInjector

public class CompletedChallengeCard : FrameLayout {

    @Injected
    public lateinit var delegate: CompletedChallengeDelegate

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.completed_challenge_card_v2, this)
        // In the layout editor preview, injection and binding are skipped; delegate stays unset
        // there, so calling setCardData in that mode throws UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.applyForwarder(this)
            // delegate is lateinit and is read right after the injector call, so it must be
            // assigned by then.
            delegate.bind(ViewContainer(this))
        }
    }

    public fun setCardData(challengeItem: ChallengeItem) {
        delegate.bindData(challengeItem)
    }
}
