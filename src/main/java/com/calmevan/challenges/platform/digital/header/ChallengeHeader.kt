/*
 * A FrameLayout that inflates the challenge header layout into itself and leaves data binding and
 * the close button's click handling to an injected delegate. setHeader and
 * setCloseOnClickedListener only forward to that delegate.
 */
package com.calmevan.challenges.platform.digital.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.challenges.ChallengeDetailResponse
import shared.ChallengeHeaderDelegate
import shared.ChallengeHeaderViews
import javax.inject.Inject as Injected
import shared.R
import common.ViewInjector

class ChallengeHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ChallengeHeaderDelegate

    init {
        inflate(context, R.layout.challenge_header, this)
        // In the layout editor injection is skipped, so the lateinit delegate stays unset and any
        // later call to it throws.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding runs after inflate so the header's child views already exist.
            delegate.bind(ChallengeHeaderViews(this))
        }
    }

    /**
     * Initializes ChallengeHeader to new data.
     */
    fun setHeader(response: ChallengeDetailResponse) {
        delegate.bindChallenge(response)
    }

    fun setCloseOnClickedListener(listener: OnClickListener) {
        delegate.setCloseClickListener(listener)
    }
}
