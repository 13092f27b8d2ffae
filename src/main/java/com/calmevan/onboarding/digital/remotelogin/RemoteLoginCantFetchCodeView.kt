/*
 * Frame layout for the state where the code cannot be fetched: it inflates its layout and binds it
 * to an injected delegate, which also receives the retry listener.
 */
package com.calmevan.onboarding.digital.remotelogin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import common.R
import o.RemoteLoginCantFetchCodeView as RemoteLoginCantFetchCodeViewDelegate
import common.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class RemoteLoginCantFetchCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: RemoteLoginCantFetchCodeViewDelegate

    init {
        inflate(context, R.layout.view_remote_login_cant_fetch_code, this)
        // Layout previews skip injection, so in edit mode the delegate stays uninitialized and
        // calling setOnRetryButtonClickListener would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setOnRetryButtonClickListener(listener: OnClickListener) {
        delegate.setOnTryAgainClickListener(listener)
    }
}
