/*
 * Inflates the guest pass terms layout into this frame. Outside the layout editor preview, it then
 * injects its delegate and binds the delegate to a container wrapping this view. setClickListeners
 * hands the dismiss action to that delegate.
 */
package com.calmevan.guestpass.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer as TermsBinder
import app.GuestPassTermsDelegate as TermsDelegate
import common.ViewInjector

class GuestPassTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: TermsDelegate
        internal set

    init {
        View.inflate(context, R.layout.view_guest_pass_terms, this)

        // The preview skips injection, which leaves the delegate uninitialized there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(TermsBinder(this))
        }
    }

    /**
     * Reading the delegate before it is injected throws UninitializedPropertyAccessException.
     */
    fun setClickListeners(listeners: () -> Unit) {
        delegate.setOnDismissClick(listeners)
    }
}
