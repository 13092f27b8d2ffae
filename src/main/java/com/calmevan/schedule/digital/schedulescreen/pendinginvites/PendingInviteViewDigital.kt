/*
 * Gives the digital pending invite card an injected PendingInviteMetrics and the carousel item
 * layout for its PendingInviteView base.
 */
package com.calmevan.schedule.digital.schedulescreen.pendinginvites

import android.content.Context
import android.util.AttributeSet
import com.calmevan.core.schedulescreen.pendinginvites.PendingInviteView
import javax.inject.Inject
import app.PendingInviteMetrics
import app.R

class PendingInviteViewDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PendingInviteView(context, attrs, defStyleAttr) {

    /**
     * The setter is internal, so only this module can replace it; metrics() throws if it is called
     * before injection.
     */
    @Inject
    lateinit var delegate: PendingInviteMetrics
        internal set

    override fun metrics(): PendingInviteMetrics {
        return delegate
    }

    override fun layoutResId(): Int {
        return R.layout.pending_invite_carousel_item
    }
}
