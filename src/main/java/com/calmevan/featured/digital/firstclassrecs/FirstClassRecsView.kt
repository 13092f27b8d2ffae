/*
 * A FrameLayout that inflates its layout and forwards every setter to an injected
 * FirstClassRecsDelegate. Construction inflates the layout, injects the delegate and binds it to a
 * FirstClassRecsViews built on this view. Each public setter passes its arguments straight on. In
 * edit mode nothing is injected, so calling a setter there would fail.
 */
package com.calmevan.featured.digital.firstclassrecs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.Ride
import shared.ClassMembershipLabel
import shared.FirstClassRecsDelegate
import shared.FirstClassRecsViews
import javax.inject.Inject as Injected
import shared.R
import shared.UserClassInfo
import common.ViewInjector
import shared.ViewMetrics

class FirstClassRecsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewMetrics {

    /**
     * Assigned by ViewInjector in init, and only settable within the module; reading it before
     * injection, or in edit mode, throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: FirstClassRecsDelegate
        internal set

    init {
        // Inflation runs first, so the children already exist when the delegate is bound.
        inflate(context, R.layout.first_class_recs, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(
                FirstClassRecsViews(this)
            )
        }
    }

    fun setClass(ride: Ride) = delegate.setClass(ride)
    fun setBookmarkClickListener(listener: View.OnClickListener?) =
        delegate.setBookmarkClickListener(listener)

    fun setUserClassInfo(info: UserClassInfo) =
        delegate.setUserClassInfo(info)

    fun setAlreadyTakenAndBookmarkVisibility(alreadyTaken: Boolean) =
        delegate.setAlreadyTakenAndBookmarkVisibility(alreadyTaken)

    fun setClassMembershipLabel(label: ClassMembershipLabel) =
        delegate.setClassMembershipLabel(label)

    fun setMovementTrackerIconVisibility(visible: Boolean) =
        delegate.setMovementTrackerIconVisibility(visible)

    fun setContextInformation(key: String, value: String) =
        delegate.setContextInformation(key, value)

    fun setOnQuickPlayButtonClicked(callback: () -> Unit) =
        delegate.setOnQuickPlayButtonClicked(callback)
}
