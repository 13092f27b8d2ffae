/*
 * Embeds the same invite-sharing layout directly in a view hierarchy, driven by an inline delegate
 * instead of a modal. Parameters and the dismiss callback are passed on to the delegate through
 * setters after construction.
 */
package com.calmevan.digital.details.share

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import shared.R
import shared.ShareInviteInlineDelegate
import shared.ShareInviteView
import app.inject

/** Inline view that offers invite sharing options. */
class ShareInviteTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ShareInviteInlineDelegate

    init {
        inflate(context, R.layout.fragment_share_invite, this)

        // In the layout editor preview, injection and binding are skipped, so the delegate stays
        // unset and both setters would throw there.
        if (!isInEditMode) {
            // Injection must come before bind, because delegate is lateinit.
            this.inject()
            delegate.bind(ShareInviteView(this))
        }
    }

    fun setShareInviteParameters(params: ShareInviteParameters) {
        delegate.setParameters(params)
    }

    fun setDismiss(dismissCallback: () -> Unit) {
        delegate.setOnDismiss(dismissCallback)
    }
}
