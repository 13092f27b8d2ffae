/*
 * Composite frame that inflates the quick actions layout, injects and binds a delegate to itself
 * when not in the layout editor, and hands click listeners to that delegate.
 */
package com.calmevan.callisto.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import o.QuickActionsHolder as QuickActionsDelegate
import common.R
import common.ViewContainer as ViewCallbackImpl
import app.inject

/**
 * Quick Actions composite view.
 */
class BottomNavigationQuickActionsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyle
) {

    @Inject
    lateinit var delegate: QuickActionsDelegate

    init {
        View.inflate(context, R.layout.quick_actions_layout, this)

        // Injection must come before bind because delegate is lateinit; in edit mode both are
        // skipped, so calling setOnClickedListener there would throw
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            inject(this)

            delegate.bind(ViewCallbackImpl(this))
        }

        // Let the quick actions draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun setOnClickedListener(listener: View.OnClickListener) {
        delegate.setQuickActionsClickListener(listener)
    }
}
