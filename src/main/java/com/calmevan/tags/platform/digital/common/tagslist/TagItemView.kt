/*
 * The view inflates its layout into itself. Outside the layout editor, it then runs
 * TagViewInitializer on itself and binds the delegate to a ViewTagContainer wrapping it.
 * setTagItem forwards each item to the delegate.
 */
package com.calmevan.tags.platform.digital.common.tagslist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import shared.R
import shared.TagItem
import shared.TagItemDelegate
import shared.TagViewInitializer
import shared.ViewTagContainer

/**
 * View used to represent a single [TagItem].
 */
class TagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var delegate: TagItemDelegate

    init {
        inflate(context, R.layout.view_tag_item, this)
        // In the layout editor preview, initialization and binding are skipped, so only the
        // inflated layout is shown.
        if (!isInEditMode) {
            TagViewInitializer.initialize(this)
            // The delegate is read right after initialize, so it must be set by then or the
            // lateinit access throws.
            delegate.bind(ViewTagContainer(this))
        }
    }

    /**
     * Binds the view to display the given [tagItem]
     */
    fun setTagItem(tagItem: TagItem) {
        delegate.bindTag(tagItem)
    }
}
