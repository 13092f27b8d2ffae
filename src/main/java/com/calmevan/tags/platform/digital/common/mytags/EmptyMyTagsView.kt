/*
 * Frame layout for the empty my-tags state: it inflates its layout, injects a holder, binds it to
 * this root view, and later hands it the two button listeners.
 */
package com.calmevan.tags.platform.digital.common.mytags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.EmptyMyTagsHolder as EmptyMyTagsViewDelegate
import javax.inject.Inject as Injected
import shared.R
import app.RootViewFinder as RootBoundView
import common.ViewInjector as ViewInjection

class EmptyMyTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: EmptyMyTagsViewDelegate

    init {
        View.inflate(this.context, R.layout.view_empty_my_tags, this)
        // Inflation comes first, so the holder binds to children that already exist. Previews skip
        // injection entirely.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(RootBoundView(this))
        }
    }

    /**
     * This only forwards both listeners to the holder. It needs the holder injected, so it works
     * only after construction and outside edit mode.
     */
    fun setButtonListeners(
        discoverTagsClicked: View.OnClickListener,
        exploreTagsClick: View.OnClickListener
    ) {
        delegate.setClickListeners(discoverTagsClicked, exploreTagsClick)
    }
}
