/*
 * Inflates the feed_item_loading layout into this frame at construction, and adds no state or
 * behavior beyond that layout.
 */
package com.calmevan.useractivityfeed.core.epoxy.shimmerloading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.R

class ShimmerFeedItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.feed_item_loading, this)
    }
}
