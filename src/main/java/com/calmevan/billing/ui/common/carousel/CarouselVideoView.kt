/*
 * A frame layout that inflates the carousel video layout and, outside edit mode, gets an injected
 * delegate, attaches it as a presenter to a binder wrapping this view, and passes it the XML
 * resize mode. Every later binding and lifecycle call is handed on to that delegate.
 */
package com.calmevan.billing.ui.common.carousel

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.CarouselVideoBinder
import shared.CarouselVideoDelegate
import shared.CarouselVideoPresenter
import shared.CarouselVideoUtils
import javax.inject.Inject as Injected
import shared.R
import shared.StyledAttributes

class CarouselVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by the injection in init, and only when not in edit mode.
     */
    @field:Injected
    internal lateinit var delegate: CarouselVideoDelegate

    init {
        inflate(context, R.layout.carousel_video, this)
        if (!isInEditMode) {
            // Injection must come before the cast, which reads the delegate it fills.
            CarouselVideoUtils.inject(this)
            (delegate as CarouselVideoPresenter).attachView(CarouselVideoBinder(this))
        }

        StyledAttributes.withStyledAttributes(this, attrs, R.styleable.CarouselVideo) { typedArray ->
            if (!isInEditMode) delegate.setResizeMode(typedArray.getInt(R.styleable.CarouselVideo_carousel_video_resize_mode, 0))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delegate.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChange()
    }

    fun setCarouselVideo(carouselVideoVariants: CarouselVideoDelegate.CarouselVideoVariants) {
        delegate.bind(carouselVideoVariants)
    }

    /**
     * Maps to release, while restore maps to onStart.
     */
    fun cancel() {
        delegate.release()
    }

    fun restore() {
        delegate.onStart()
    }

    fun stop() {
        delegate.onStop()
    }

    fun pause() {
        delegate.onPause()
    }
}
