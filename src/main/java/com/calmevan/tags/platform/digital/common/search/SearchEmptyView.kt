package com.calmevan.tags.platform.digital.common.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import shared.R

/**
 * View shown when a search text does not match any tags.
 */
internal class SearchEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates into this view as parent, so the layout's views become its children.
        View.inflate(context, R.layout.view_search_empty_tag_item, this)
    }
}
