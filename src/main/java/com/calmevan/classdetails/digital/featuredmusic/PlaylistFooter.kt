/*
 * A playlist footer view that inflates its own layout and passes its child views to an injected
 * delegate, which manages the expanded state. Outside edit mode, init injects the delegate and
 * binds it before any caller can use the view. setExpandedStateListener installs the listener
 * first and then applies the state.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.BoundViews
import o.FooterViews
import o.PlaylistFooterDelegate
import o.R
import o.ViewDelegate
import common.ViewInjector
import javax.inject.Inject

class PlaylistFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: PlaylistFooterDelegate

    init {
        inflate(context, R.layout.playlist_footer, this)

        // In layout-editor previews, injection and binding are skipped, so the delegate stays
        // uninitialized there. Calling setExpandedStateListener in that case would throw
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewDelegate).bind(FooterViews(this) as BoundViews)
        }
    }

    fun setExpandedStateListener(expanded: Boolean, expandedListener: (expanded: Boolean) -> Unit) {
        delegate.setExpandedStateListener(expandedListener)
        delegate.setExpanded(expanded)
    }
}
