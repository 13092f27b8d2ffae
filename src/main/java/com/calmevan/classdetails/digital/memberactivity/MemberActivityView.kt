/*
 * Shows class member activity as a self-inflating view backed by an injected delegate. Init
 * inflates, injects, then binds the delegate to a binder over this view; afterwards class details
 * with members, and a more-members listener, go straight to the delegate.
 */
package com.calmevan.classdetails.digital.memberactivity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser
import javax.inject.Inject
import o.MemberActivityDelegate
import o.R
import o.ViewBinder
import common.ViewInjector

class MemberActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject internal lateinit var delegate: MemberActivityDelegate

    init {
        View.inflate(context, R.layout.member_activity, this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBinder(this))
        }
    }

    fun showMembers(details: ClassDetails, memberList: List<RaltabexUser>) {
        delegate.showMembers(details, memberList)
    }

    /**
     * The listener is handed to the delegate rather than set on this view itself.
     */
    fun setMoreMembersClickListener(listener: OnClickListener) {
        delegate.setMembersClickListener(listener)
    }
}
