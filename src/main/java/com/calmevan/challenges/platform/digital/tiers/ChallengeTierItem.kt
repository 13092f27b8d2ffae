/*
 * Shows one challenge tier: the constructor inflates a row layout into this FrameLayout, injects a
 * delegate and binds it to a host wrapping this view, and setTier then forwards each tier to that
 * delegate.
 */
package com.calmevan.challenges.platform.digital.tiers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.raltabex.dto.challenges.ChallengeTier

import common.ChallengeTierItemDelegate
import common.ChallengesR
import common.SimpleViewHost
import common.ViewInjector as ViewInjection
import javax.inject.Inject

class ChallengeTierItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ChallengeTierItemDelegate

    init {
        // Inflating first means the child views exist before the delegate binds to this view.
        inflate(context, ChallengesR.layout.challenge_tier_item, this)
        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(SimpleViewHost(this))
        }
    }

    fun setTier(latestTier: ChallengeTier) {
        delegate.bindTier(latestTier)
    }
}
