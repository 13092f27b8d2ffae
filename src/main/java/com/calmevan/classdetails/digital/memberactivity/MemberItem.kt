/*
 * Shows one followed member as a self-inflating view whose delegate is injected and bound after
 * inflation, then given the user, while the click listener goes on this whole view.
 */
package com.calmevan.classdetails.digital.memberactivity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.RaltabexUser
import javax.inject.Inject
import o.MemberItemDelegate
import o.R
import o.ViewBinder
import common.ViewInjector

class MemberItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject internal lateinit var delegate: MemberItemDelegate

    init {
        View.inflate(context, R.layout.member_you_follow_item, this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBinder(this))
        }
    }

    fun setMember(user: RaltabexUser, listener: OnClickListener) {
        delegate.bindMember(user)
        // Registering on the root makes the entire item the click target; a later call replaces
        // the previous listener.
        setOnClickListener(listener)
    }
}
