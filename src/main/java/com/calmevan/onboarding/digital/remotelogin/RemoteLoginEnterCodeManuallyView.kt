/*
 * Frame layout for entering the code by hand: it inflates its layout, binds an injected delegate,
 * then reads its XML attributes and passes the message, text color and highlight color to that
 * delegate. setData forwards the link and code afterwards.
 */
package com.calmevan.onboarding.digital.remotelogin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import common.BaseR
import common.R
import o.RemoteLoginCodeView as RemoteLoginEnterCodeManuallyDelegate
import common.ViewContainer
import common.ViewInjector
import androidx.core.content.withStyledAttributes
import javax.inject.Inject

class RemoteLoginEnterCodeManuallyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: RemoteLoginEnterCodeManuallyDelegate

    init {
        inflate(context, R.layout.view_remote_login_enter_code_manually, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }

        // The attributes are applied only outside edit mode, because the delegate is injected only
        // then.
        if (!isInEditMode) {
            // withStyledAttributes recycles the typed array after this block runs.
            context.withStyledAttributes(attrs, R.styleable.RemoteLoginEnterCodeManually) {
                // Gives -1 when the attribute is absent, and that value is passed on unchanged.
                val remoteLoginText = getResourceId(R.styleable.RemoteLoginEnterCodeManually_remoteLoginText, -1)
                delegate.setMessageResId(remoteLoginText)

                // Falls back to gray_5 when no content color is set; the highlight below falls
                // back to gray_2.
                val contentTextColor = getColor(
                    R.styleable.RemoteLoginEnterCodeManually_contentTextColor,
                    ContextCompat.getColor(context, BaseR.color.gray_5)
                )
                delegate.setTextColor(contentTextColor)

                val urlHighlightColor = getColor(
                    R.styleable.RemoteLoginEnterCodeManually_urlHighlightColor,
                    ContextCompat.getColor(context, BaseR.color.gray_2)
                )
                delegate.setSpanColor(urlHighlightColor)
            }
        }
    }

    fun setData(qrCode: String, link: String) {
        // The delegate takes the link first and the code second, the reverse of this method's
        // order.
        delegate.setCodes(link, qrCode)
    }
}
