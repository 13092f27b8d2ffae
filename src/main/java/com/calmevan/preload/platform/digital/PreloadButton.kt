/*
 * Provides a frame layout that inflates the preload button layout into itself and binds that view
 * to an injected delegate. Outside the layout editor, every preload state change passes to the
 * delegate through setPreloadState.
 */
package com.calmevan.preload.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import shared.PreloadButtonDelegate
import shared.PreloadState
import shared.R
import shared.ViewBinderImpl
import common.ViewInjector as ViewInjection

class PreloadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var delegate: PreloadButtonDelegate

    init {
        View.inflate(context, R.layout.preload_button, this)

        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(ViewBinderImpl(this))
        }
    }

    /**
     * The delegate is injected only outside edit mode, so in the preview this call has no delegate
     * to reach.
     */
    fun setPreloadState(state: PreloadState) {
        delegate.setState(state)
    }
}
