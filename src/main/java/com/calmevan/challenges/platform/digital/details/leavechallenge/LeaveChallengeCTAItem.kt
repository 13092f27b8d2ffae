/*
 * Inflates the leave-challenge layout into this frame and forwards the leave and cancel listeners,
 * the initial-view listener and the CTA state to an injected LeaveChallengeItemDelegate. Every
 * setter goes through the delegate, so it works only after the constructor has injected and bound
 * it.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import shared.BoundViewListenerImpl
import shared.CtaState
import javax.inject.Inject as Injected
import shared.LeaveChallengeItemDelegate
import shared.R
import common.ViewInjector

class LeaveChallengeCTAItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: LeaveChallengeItemDelegate

    init {
        View.inflate(context, R.layout.leave_challenge_item, this)
        // In the layout editor preview the view is only inflated, so the delegate stays
        // uninitialized there.
        if (!isInEditMode) {
            ViewInjector.inject<LeaveChallengeCTAItem>(this)
            // Binding must follow injection because delegate is a lateinit property.
            delegate.bind(BoundViewListenerImpl<LeaveChallengeCTAItem>(this))
        }
    }

    fun setLeaveOnClickListener(mLeaveOnClickListener: View.OnClickListener?) {
        this.delegate.setLeaveButtonClickListener(mLeaveOnClickListener)
    }

    fun setCancelOnClickListener(mCancelOnClickListener: View.OnClickListener?) {
        this.delegate.setCancelButtonClickListener(mCancelOnClickListener)
    }


    fun setState(desiredState: CtaState) {
        this.delegate.setState(desiredState)
    }

    fun setInitialViewOnClickedListener(onClickListener: View.OnClickListener) {
        this.delegate.setInitialViewClickListener(onClickListener)
    }

}
