/*
 * Inflates the onboarding blur layout into itself and, outside edit mode, injects itself and binds
 * the injected delegate to a holder wrapping this view.
 */
package com.calmevan.onboarding.digital.blur

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import shared.BindableDelegate
import app.OnboardingBlurDelegate as BlurViewDelegate
import app.RootViewFinder as BlurViewHolder
import javax.inject.Inject as Injected
import o.R
import common.ViewInjector as ViewInjection

class OnboardingBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(this.context, R.layout.onboarding_blur_view, this)

        if (!isInEditMode) {
            // Injection must come before the bind: delegate is lateinit, and reading it while
            // unset throws.
            ViewInjection.inject(this)
            (delegate as BindableDelegate).bind(BlurViewHolder(this))
        }
    }

    @Injected
    lateinit var delegate: BlurViewDelegate
}
