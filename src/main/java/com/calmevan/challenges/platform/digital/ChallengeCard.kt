/*
 * Compact challenge card view that inflates its own layout into itself and passes every setter
 * straight to an injected delegate. Construction runs inject, inflate, then bind, in that order,
 * so the delegate is set before it is read and is bound to children that already exist.
 */
package com.calmevan.challenges.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.challenges.ChallengeItem
import common.ChallengeCardDelegate
import common.R
import common.ViewContainer
import common.ViewInjector as ViewInjection
import javax.inject.Inject

class ChallengeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ChallengeCardDelegate
        internal set

    init {
        // In layout preview nothing is injected or inflated, so calling the setters there would
        // hit an unset lateinit delegate and throw.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            inflate(context, R.layout.challenge_card_compact, this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setChallengeItem(item: ChallengeItem) {
        delegate.setChallengeItem(item)
    }

    fun setJoinOnClickedListener(body: (() -> Unit)?) {
        delegate.setJoinOnClickedListener(body)
    }

    fun setJoinLoading(isLoading: Boolean) {
        delegate.setJoinLoading(isLoading)
    }

}
