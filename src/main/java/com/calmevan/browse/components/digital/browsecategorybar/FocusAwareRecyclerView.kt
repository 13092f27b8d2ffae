/*
 * Keeps left and right D-pad focus searches from entering this list from outside: they collect its
 * focusable children only while the list already holds focus, and searches in every other
 * direction pass straight through to RecyclerView.
 */
package com.calmevan.browse.components.digital.browsecategorybar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that only takes left or right focus when it already has focus
 */
class FocusAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {
    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        if (hasFocus() ||
            (
                direction != FOCUS_LEFT &&
                    direction != FOCUS_RIGHT
                )
        ) {
            super.addFocusables(views, direction, focusableMode)
        }
    }
}
