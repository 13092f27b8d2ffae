/*
 * Provides a FrameLayout that inflates the filter toggle layout and forwards data, click and focus
 * calls to an injected FilterToggleDelegate. Injection and view binding happen in init, so the
 * delegate must be set up before any public method runs.
 */
package com.calmevan.filters.digital.togglefilters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.FilterToggleData
import app.FilterToggleDelegate
import app.FilterToggleViews
import app.FocusConfig
import app.FocusableDelegate
import javax.inject.Inject
import app.R
import app.ViewBindable
import common.ViewInjector

class FilterToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: FilterToggleDelegate

    init {
        View.inflate(context, R.layout.filter_toggle, this)
        // In the layout editor injection is skipped, so delegate stays uninitialized and any
        // public method called there throws UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewBindable).bind(FilterToggleViews(this))
        }
    }

    fun setFilterData(data: FilterToggleData) {
        delegate.setFilterData(data)
    }

    fun setOnClickedListener(block: () -> Unit) {
        // The delegate is read once, so the same instance is both placed in the argument array and
        // passed to System.identityHashCode, which is called reflectively.
        val current = delegate
        // Routed through the delegate's static dispatcher, keyed by the delegate's identity hash.
        FilterToggleDelegate.dispatch(
            arrayOf(current, block), -2115412347, 2115412347,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, current) as Int
        )
    }

    fun setupFocus(discipline: FocusConfig) {
        withConsumer { applyFocus(discipline) }
    }

    /**
     * Runs block only if the delegate also implements FocusableDelegate; otherwise the call does
     * nothing and no error is raised.
     */
    private fun withConsumer(block: FocusableDelegate.() -> Unit) {
        val current = delegate
        val consumer: FocusableDelegate? =
            if (current is FocusableDelegate) {
                current
            } else {
                null
            }
        consumer?.block()
    }

}
