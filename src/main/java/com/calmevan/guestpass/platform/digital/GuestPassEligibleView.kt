/*
 * Hosts the guest-pass eligible screen layout and forwards the title text and the invite,
 * terms-of-service and back click handlers to an injected delegate, which is bound to this view
 * once during construction.
 */
package com.calmevan.guestpass.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import javax.inject.Inject as DelegateInjection
import app.EligibleDelegate
import app.R
import app.ViewBindingCallback
import common.ViewInjector

class GuestPassEligibleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @DelegateInjection
    internal lateinit var delegate: EligibleDelegate

    init {
        inflate(context, R.layout.view_guest_pass_eligible, this)
        // In the layout editor preview, injection is skipped, so the lateinit delegate stays unset
        // and calling any setter below would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBindingCallback(this))
        }
    }

    fun setTitle(@StringRes title: Int) = delegate.setTitle(title)

    fun setInviteClickListener(callback: () -> Unit) = delegate.setInviteClickListener(callback)

    fun setTermsOfServiceClickListener(callback: () -> Unit) = delegate.setTermsOfServiceClickListener(callback)

    fun setBackClickListener(callback: (() -> Unit)?) = delegate.setBackClickListener(callback)
}
