/*
 * Inflates a layout chosen by the subclass and binds the MembersCountedInDelegate returned by
 * binder() to this view. Class details, the user and invite data are then passed to that delegate
 * through bindMembers.
 */
package com.calmevan.schedule.core.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import common.MembersCountedInDelegate
import common.ScheduledClassDetails
import common.UserInfo
import common.ViewContainer
import common.ViewInjector

public abstract class MembersCountedInContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, layoutResId(), this)

        if (!isInEditMode) {
            // Dependencies are injected before the delegate is bound to this view.
            ViewInjector.inject(this)
            // binder() is called from the superclass initializer, so a subclass must return a
            // delegate that exists before the subclass's own property initializers have run.
            binder().bind(ViewContainer(this))
        }
    }

    public abstract fun layoutResId(): Int
    public abstract fun binder(): MembersCountedInDelegate

    public fun bindMembers(scheduledClassDetails: ScheduledClassDetails, user: UserInfo, invite: InviteUsers) {
        binder().setMembers(scheduledClassDetails, user, invite)
    }
}
