/*
 * Custom row that inflates the member-profile item into itself and hands display work to an
 * injected presenter: construction injects and attaches it, then setData passes each participant
 * to it.
 */
package com.calmevan.workoutoftheday.core.memberprofiles

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import javax.inject.Inject
import shared.MemberProfilePresenter
import shared.R
import shared.ViewAttachListener
import shared.ViewAttacher
import shared.ViewHelper

class MemberProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: MemberProfilePresenter
        internal set

    init {
        inflate(context, R.layout.item_member_profile, this)
        // Injection only happens outside the layout editor, so the delegate is used only then
        if (!isInEditMode) {
            // Injection must come before the cast below, because reading the lateinit delegate
            // earlier would throw.
            ViewHelper.inject(this)
            (delegate as ViewAttacher).attach(ViewAttachListener(this))
        }
    }

    /**
     * Works only outside the layout editor, since the delegate is never set there.
     */
    fun setData(data: CompletedParticipant) {
        delegate.bind(data)
    }
}
