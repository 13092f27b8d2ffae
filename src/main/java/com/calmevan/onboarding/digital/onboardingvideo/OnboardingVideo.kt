/*
 * A FrameLayout that inflates its own video layout and sends its view events to an injected
 * delegate. The layout is inflated before the delegate is bound, so the child views already exist
 * when bind receives the wrapper around this view. Detaching releases the delegate, and pausing
 * switches it to a cached bitmap.
 */
package com.calmevan.onboarding.digital.onboardingvideo

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.MembershipsOnboardingVideoView as OnboardingVideoDelegate
import o.R
import common.ViewInjector
import app.RootViewFinder as ViewsBoundListener

public class OnboardingVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    public lateinit var delegate: OnboardingVideoDelegate
        /**
         * The public getter pairs with an internal setter, so only code in the same module can
         * assign the delegate.
         */
        internal set

    init {
        @Suppress("LeakingThis")
        View.inflate(this.context, R.layout.onboarding_video, this)
        // In the layout editor, injection and binding are skipped, so the delegate is never set
        // there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewsBoundListener(this))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delegate.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Only the gradient height is recomputed when the configuration changes.
        delegate.updateBottomGradientHeight()
    }

    public fun setPaused(isPaused: Boolean) {
        // The pause flag passes straight through, so true means the delegate uses its cached
        // bitmap.
        delegate.setUsingCachedBitmap(isPaused)
    }
}
