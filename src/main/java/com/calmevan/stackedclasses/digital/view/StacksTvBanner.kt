/*
 * A FrameLayout that inflates the banner layout and forwards all view binding, stack data and
 * focus handling to an injected BannerDelegate.
 */
package com.calmevan.stackedclasses.digital.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.BannerDelegate
import shared.Focus
import javax.inject.Inject as Injected
import shared.R
import shared.StackData
import shared.ViewBinding
import app.inject

class StacksTvBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    lateinit var delegate: BannerDelegate

    init {
        inflate(context, R.layout.view_stacks_tv_banner, this)
        // In layout previews injection is skipped, so delegate stays unset and calling setData or
        // setupFocus there would throw for an uninitialized lateinit.
        if (!isInEditMode) {
            inject()
            delegate.bind(ViewBinding(this))
        }
    }

    fun setData(stackData: StackData) {
        delegate.bindData(stackData)
    }

    fun setupFocus(focus: Focus) {
        delegate.setFocus(focus)
    }
}
