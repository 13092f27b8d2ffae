/*
 * Inflates the recommendation layout into this ConstraintLayout and hands its behaviour to an
 * injected MovementMonitorInterface. Construction inflates the layout first. Outside the layout
 * editor it then injects the delegate and binds it, through its BindingDelegate side, to a
 * MediaNotificationService wrapping this view. Setters for the ride and the user class info go
 * through MovementMonitorInterface.dispatch. The title position, listeners and membership label go
 * straight to delegate methods.
 */
package com.calmevan.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import shared.BindingDelegate
import javax.inject.Inject as Injected
import o.MediaNotificationService
import o.MovementMonitorInterface
import shared.R
import shared.UserClassInfo
import common.ViewInjector

/**
 * UI layer for a recommended row; its work is forwarded to [delegate].
 */
class Recommendation : ConstraintLayout {

    @Injected
    lateinit var delegate: MovementMonitorInterface

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.recommendation, this)

        // The cast assumes the injected delegate also implements BindingDelegate; otherwise
        // construction throws ClassCastException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (requireDelegate() as BindingDelegate).bind(MediaNotificationService(this))
        }
    }

    /**
     * Reading the lateinit field before injection throws UninitializedPropertyAccessException, for
     * example in the layout editor where injection is skipped.
     */
    fun requireDelegate(): MovementMonitorInterface = delegate

    fun setClass(ride: Ride) {
        // The array holds the delegate followed by the ride, and the delegate's identity hash is
        // passed alongside.
        val movementMonitor = requireDelegate()
        // The delegate receives the ride through its static dispatcher.
        MovementMonitorInterface.dispatch(
            arrayOf<Any?>(movementMonitor, ride),
            466938934,
            -466938934,
            System.identityHashCode(movementMonitor)
        )
    }

    fun setTitleOnTop(titleOnTop: Boolean) = requireDelegate().setTitleOnTop(titleOnTop)

    /**
     * Goes to the delegate's setBookmarkClickListener2, and a null listener is passed on
     * unchanged.
     */
    fun setBookmarkClickListener(listener: View.OnClickListener?) = requireDelegate().setBookmarkClickListener2(listener)

    fun setPlayClickListener(listener: View.OnClickListener?) = requireDelegate().setPlayClickListener(listener)

    fun setUserClassInfo(classInfo: UserClassInfo) {
        // The array holds the delegate then the class info, and the delegate's identity hash is
        // passed with it.
        val movementMonitor = requireDelegate()
        // The delegate receives the class info through its static dispatcher.
        MovementMonitorInterface.dispatch(
            arrayOf<Any?>(movementMonitor, classInfo),
            -369191119,
            369191120,
            System.identityHashCode(movementMonitor)
        )
    }

    /**
     * Tiering info may be null, and it is forwarded as it is with the ride.
     */
    fun setClassMembershipLabelAndPlayCTAButtonImage(ride: Ride, tieringInfo: MembershipTieringInfo?) =
        requireDelegate().setClassMembershipLabelAndPlayCTAButtonImage(ride, tieringInfo)

    /**
     * Lets code in the same module replace the injected delegate.
     */
    internal fun setDelegate(delegate: MovementMonitorInterface) {
        this.delegate = delegate
    }
}
