/*
 * A FrameLayout that inflates the carousel layout into itself and hands all of its public calls to
 * an injected CarouselController. Construction inflates first, then, outside the editor preview,
 * injects the controller and binds it to a reference to this view. Detaching from the window
 * releases the controller, and configuration changes are passed on to it. The public methods only
 * forward to the controller, so they need injection to have run.
 */
package com.calmevan.billing.ui.common.carousel

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import o.AppAction
import o.CarouselController
import o.CarouselImage
import javax.inject.Inject as Injected
import app.R
import app.ViewBinder
import common.ViewInjector
import app.ViewReference

class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by ViewInjector.inject; as a lateinit field, any read before that, as in edit mode,
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: CarouselController

    init {
        // Inflation comes before injection and binding, so the child views already exist when the
        // controller is bound to this view.
        inflate(this.context, R.layout.carousel_view, this)

        // The layout editor preview has no dependencies to inject.
        if (!isInEditMode) {
            // The cast throws ClassCastException if the injected controller does not also
            // implement ViewBinder.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewReference(this))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after the superclass handling, each time the view leaves a window.
        delegate.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    fun showImage(item: CarouselImage) {
        delegate.showImage(item)
    }

    fun start() {
        delegate.start()
    }

    fun stop() {
        delegate.stop()
    }

    fun setOnItemDisplayFinishedListener(listener: () -> Unit) {
        delegate.setOnItemDisplayFinishedListener(listener)
    }

    fun setTitleText(title: AppAction) {
        delegate.setTitleText(title)
    }

    fun setBodyText(text: AppAction) {
        delegate.setBodyText(text)
    }

    fun setBodyTextVisibility(visibility: Boolean) {
        delegate.setBodyTextVisibility(visibility)
    }

    fun setStartLaterTextVisibility(visibility: Boolean) {
        delegate.setStartLaterTextVisibility(visibility)
    }

    /**
     * Takes an Int resource id, while the String overload below takes literal text.
     */
    fun setStartLaterText(res: Int) {
        delegate.setStartLaterText(res)
    }

    fun setStartLaterText(text: String) {
        delegate.setStartLaterText(text)
    }

    fun setStartLaterTextClickListener(listener: () -> Unit) {
        delegate.setStartLaterTextClickListener(listener)
    }

    fun setLaunchAppStoreButtonText(text: String) {
        delegate.setLaunchAppStoreButtonText(text)
    }

    fun setLaunchAppStoreButtonText(stringRes: Int) {
        delegate.setLaunchAppStoreButtonText(stringRes)
    }

    fun setLaunchAppStoreButtonLoadingState(isLoading: Boolean) {
        delegate.setLaunchAppStoreButtonLoadingState(isLoading)
    }

    fun setLaunchAppStoreButtonClickListener(listener: () -> Unit) {
        delegate.setLaunchAppStoreButtonClickListener(listener)
    }

    fun setPanningImageDrawable(drawable: Drawable?) {
        delegate.setPanningImageDrawable(drawable)
    }
}
