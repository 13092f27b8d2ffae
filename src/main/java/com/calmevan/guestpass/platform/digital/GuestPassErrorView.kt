/*
 * Hosts the guest-pass error layout and hands the home button's click handler to an injected
 * delegate that is bound to this view during construction.
 */
package com.calmevan.guestpass.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as DelegateInjection
import app.ErrorDelegate
import app.R
import app.ViewBindingCallback
import common.ViewInjector

class GuestPassErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @DelegateInjection
    internal lateinit var delegate: ErrorDelegate

    init {
        inflate(context, R.layout.view_guest_pass_error, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding comes only after injection, because reading the lateinit delegate earlier
            // would throw.
            delegate.bind(ViewBindingCallback(this))
        }
    }

    fun setHomeButton(callback: () -> Unit) = delegate.setHomeButton(callback)
}
