/*
 * A FrameLayout that inflates the error toast layout into itself and passes reset, message and
 * text-gravity calls on to an injected ErrorToastDelegate.
 */
package com.calmevan.errors.notifications.digital.toast

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import o.ErrorToastDelegate
import o.ErrorsNotificationsR
import javax.inject.Inject
import o.ViewBindingCallback
import common.ViewInjector

class ErrorToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ErrorToastDelegate
        internal set

    init {
        inflate(context, ErrorsNotificationsR.layout.error_toast, this)

        // Injection and binding are skipped in edit mode. Inflation runs first, so the binding
        // callback wraps a view that already holds the toast's children.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBindingCallback(this))
        }
    }

    fun reset() {
        delegate.clear()
    }

    fun showMessage(message: String) {
        delegate.showMessage(message)
    }

    fun setErrorTextGravity(gravityValue: Int) {
        delegate.setGravity(gravityValue)
    }
}
