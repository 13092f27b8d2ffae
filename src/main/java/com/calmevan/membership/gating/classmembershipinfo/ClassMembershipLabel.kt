package com.calmevan.membership.gating.classmembershipinfo

import android.content.Context
import android.util.AttributeSet
import com.calmevan.ui.core.GridTextView
import common.AndroidDelegateView
import common.ClassMembershipLabelData
import common.ClassMembershipLabelDelegate
import javax.inject.Inject as Injected
import common.ViewInjector

/**
 * An extension of the [GridTextView] widget that takes structured domain data.
 */
class ClassMembershipLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridTextView(context, attrs, defStyleAttr) {

    /**
     * Assigned by ViewInjector.inject during init. It is never set in edit mode, so both setters
     * throw UninitializedPropertyAccessException there.
     */
    @Injected
    internal lateinit var delegate: ClassMembershipLabelDelegate

    init {
        // Injection and binding run once, at construction, before any setter can be called.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(AndroidDelegateView(this))
        }
    }

    /**
     * Public methods get exposed to parent views
     */
    fun setFreeLabelColor(labelColor: Int) {
        // Routed through the delegate's static dispatch entry point
        ClassMembershipLabelDelegate.dispatch(
            arrayOf<Any>(delegate, labelColor),
            51807607,
            -51807607,
            labelColor
        )
    }

    fun setClassMembershipLabel(labelData: ClassMembershipLabelData) {
        delegate.setClassMembershipLabel(labelData)
    }
}
