/*
 * Custom FrameLayout that inflates the invite-count layout into itself and forwards count updates
 * to an injected presenter, which it binds through an InviteCountCallback wrapping this view.
 * Injection happens in init, so the presenter is ready once construction returns.
 */
package com.calmevan.schedule.digital.invitefriends.invitecount

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import o.InviteCountCallback
import o.InviteCountPresenter
import o.R
import common.ViewInjector

class InviteCountViewDigital
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: InviteCountPresenter
        // The setter is visible only inside this module.
        internal set

    init {
        val layout = layoutId()
        val viewContext: Context = this.context
        // Passing this as root attaches the inflated children directly to this FrameLayout.
        View.inflate(viewContext, layout, this)

        // In the layout editor preview, injection and binding are skipped, so delegate stays
        // uninitialized and setInviteCount would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(InviteCountCallback(this))
        }
    }

    fun layoutId() = R.layout.invite_count

    fun setInviteCount(count: Int) {
        delegate.setCount(count)
    }
}
