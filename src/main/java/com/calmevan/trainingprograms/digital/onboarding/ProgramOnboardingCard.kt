/*
 * Program onboarding card, built as a LinearLayout that inflates its own layout and leaves binding
 * of OnboardingCardData to an injected delegate.
 */
package com.calmevan.trainingprograms.digital.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import javax.inject.Inject as Injected
import o.OnboardingCardData
import o.ProgramOnboardingCardDelegate
import o.R
import common.ViewInjector
import o.ViewsBoundCallback

class ProgramOnboardingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: ProgramOnboardingCardDelegate

    init {
        inflate(context, R.layout.view_onboarding_card, this)
        // Skipped in edit-mode previews, where the lateinit delegate is never set and setData
        // would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewsBoundCallback(this))
        }
    }

    fun setData(data: OnboardingCardData) {
        delegate.bindData(data)
    }
}
