/*
 * Custom view for one member row. It inflates its layout and then, outside the layout editor, gets
 * an injected MemberItemViewHolder bound to itself. Callers push data through either setter, and
 * both forward it to the holder's bindState.
 */
package com.calmevan.members.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.SearchUser
import javax.inject.Inject as Injected
import o.MemberItemViewHolder
import common.MemberItemViewModel
import common.MemberListType
import common.R
import common.RootViewContainer
import common.ViewInjector as ViewInjection

class MemberItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: MemberItemViewHolder

    init {
        inflate(context, R.layout.member_item_view, this).let {
            // In the editor preview neither injection nor binding happens, so delegate stays
            // uninitialised there.
            if (!isInEditMode) {
                ViewInjection.inject(this)
                delegate.bind(RootViewContainer(this))
            }
        }
    }

    fun setMember(user: SearchUser, type: MemberListType, isOnline: Boolean) {
        delegate.bindState(user, type, isOnline)
    }

    fun setViewModel(viewModel: MemberItemViewModel<*>) {
        delegate.bindState(viewModel)
    }
}
