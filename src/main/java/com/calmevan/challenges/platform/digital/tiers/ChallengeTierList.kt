/*
 * Shows a list of challenge tiers the same way: the constructor inflates the list layout, injects
 * a delegate and binds it to a host wrapping this view, and setTiers hands each new list to it.
 */
package com.calmevan.challenges.platform.digital.tiers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.raltabex.dto.challenges.ChallengeTier

import common.ChallengeTierListDelegate
import common.ChallengesR
import common.SimpleViewHost
import common.ViewInjector as ViewInjection
import javax.inject.Inject

class ChallengeTierList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This field is never set in the layout editor, so calling setTiers there would throw on the
     * uninitialized lateinit.
     */
    @Inject
    lateinit var delegate: ChallengeTierListDelegate

    init {
        inflate(context, ChallengesR.layout.challenge_tier_list, this)
        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(SimpleViewHost(this))
        }
    }

    fun setTiers(newTiers: List<ChallengeTier>) {
        delegate.bindTiers(newTiers)
    }
}
