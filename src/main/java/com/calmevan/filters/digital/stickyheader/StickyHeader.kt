/*
 * Hosts a sticky header: the constructor inflates the header layout, injects a
 * StickyHeaderDelegate and binds it to this view, after which callers attach a RecyclerView and
 * refresh through that delegate.
 */
package com.calmevan.filters.digital.stickyheader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import shared.Bindable
import shared.FiltersR
import javax.inject.Inject as Injected
import shared.StickyHeaderDelegate
import common.ViewInjector as ViewInjection

class StickyHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: StickyHeaderDelegate

    init {
        // Inflation comes before binding so the delegate can find the header's child views.
        View.inflate(context, FiltersR.layout.view_sticky_header, this)
        // In the layout editor, injection is skipped and the delegate stays uninitialized.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(Bindable(this))
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        // Reading the delegate once makes the same instance both the argument and the
        // identity-hash key.
        val field = delegate
        // The delegate's handler is reached through its static dispatcher, keyed by fixed call-site numbers.
        StickyHeaderDelegate.dispatch(
            arrayOf(field, recyclerView),
            961875526,
            -961875525,
            System.identityHashCode(field)
        )
    }

    fun refresh() {
        delegate.refresh()
    }
}
