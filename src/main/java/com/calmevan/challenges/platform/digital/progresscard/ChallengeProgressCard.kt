/*
 * Base progress-card view that inflates a subclass-chosen layout, injects its delegate and binds
 * it to those views during construction, then forwards progress data to that delegate.
 */
package com.calmevan.challenges.platform.digital.progresscard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.ChallengeProgressCardDelegate
import common.ChallengeProgressData
import common.LayoutBinder
import common.SimpleViewContainer
import common.ViewInjector

abstract class ChallengeProgressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    init {
        setUp()
    }

    private fun setUp() {
        // Runs inside the superclass constructor, so getLayoutId must not read subclass state.
        inflate(context, getLayoutId(), this)
        if (!isInEditMode) {
            // Injection must come before the cast; the delegate must also implement LayoutBinder.
            ViewInjector.inject(this)
            (getViewModelProviderFactory() as LayoutBinder).bind(SimpleViewContainer(this))
        }
    }

    fun setChallengeProgressData(challengeProgressData: ChallengeProgressData) {
        getViewModelProviderFactory().setProgressData(challengeProgressData)
    }

    abstract fun getViewModelProviderFactory(): ChallengeProgressCardDelegate

    abstract fun getLayoutId(): Int
}
