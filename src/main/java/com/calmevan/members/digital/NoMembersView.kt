/*
 * Card view that inflates the no-members layout and, outside the layout editor, injects a
 * NoMembersViewHolder bound to this view. setScreenContent forwards the class-over flag, two click
 * listeners and the list type to the holder.
 */
package com.calmevan.members.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.MemberListType
import common.NoMembersViewHolder
import common.R
import common.RootViewContainer
import common.ViewInjector as ViewInjection

class NoMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: NoMembersViewHolder

    init {
        inflate(context, R.layout.no_members_card, this).let {
            if (!isInEditMode) {
                ViewInjection.inject(this)
                delegate.bind(RootViewContainer(this))
            }
        }
    }

    fun setScreenContent(
        isClassOver: Boolean,
        listener: OnClickListener?,
        inviteClickListener: OnClickListener?,
        classTimeStamp: MemberListType
    ) {
        // Either listener may be null. The values pass unchanged to bindState, which needs
        // delegate set by init.
        delegate.bindState(isClassOver, listener, inviteClickListener, classTimeStamp)
    }
}
