/*
 * A full-screen error view that inflates its own layout, gets an injected delegate, hands itself
 * to that delegate and forwards the retry and back actions to it through bind.
 */
package com.calmevan.postclass.summary.error

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject as Injected
import common.R
import common.SimpleViewContainer
import common.ViewInjector
import o.BufferRecycler

class PostClassErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Set only by ViewInjector.inject, so it stays uninitialized in edit mode.
     */
    @Injected
    lateinit var delegate: BufferRecycler

    init {
        inflate(context, R.layout.view_post_class_error, this)
        // Injection and delegate wiring are skipped in the layout editor.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Must follow inject; reading the lateinit delegate earlier throws.
            delegate.attach(SimpleViewContainer(this))
        }

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Calling this in edit mode throws, because the delegate was never injected.
     */
    fun bind(onRetryClicked: () -> Unit, onBackClicked: () -> Unit) {
        delegate.bind(onRetryClicked, onBackClicked)
    }
}
