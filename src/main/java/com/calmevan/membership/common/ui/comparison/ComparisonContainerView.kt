/*
 * Provides a vertical-or-horizontal LinearLayout container for comparison rows whose behavior
 * lives in an injected ComparisonContainerDelegate. At construction the view injects itself and
 * binds the delegate to a ViewMvcDelegate wrapping this view. setItems then forwards the item list
 * to that delegate.
 */
package com.calmevan.membership.common.ui.comparison

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import shared.ComparisonContainerDelegate
import shared.ComparisonItem
import shared.InjectHolder
import javax.inject.Inject as Injected
import shared.ViewMvcDelegate

class ComparisonContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @Injected
    internal lateinit var delegate: ComparisonContainerDelegate

    init {
        // Injection is skipped in the layout editor preview
        if (!isInEditMode) {
            // Injection must come before bind, because delegate is lateinit and reading it earlier
            // throws.
            InjectHolder.inject(this)
            delegate.bind(ViewMvcDelegate(this))
        }
    }

    /**
     * In the layout editor preview delegate is never assigned, so calling this there throws
     * UninitializedPropertyAccessException.
     */
    fun setItems(items: List<ComparisonItem>) {
        delegate.setItems(items)
    }
}
