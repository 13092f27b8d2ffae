/*
 * Inflates the thumbnail layout and, outside the layout editor, injects a ThumbnailDelegate bound
 * to this view through a ThumbnailBoundListener; setCollection then passes each collection model
 * straight to that delegate.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.CollectionModel
import javax.inject.Inject as Injected
import o.R
import o.ThumbnailBoundListener
import o.ThumbnailDelegate
import common.ViewInjector

/**
 * View displaying a single collection thumbnail.
 */
class CollectionThumbnail @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    @Injected
    lateinit var delegate: ThumbnailDelegate
        internal set

    init {
        inflate(context, R.layout.collection_thumbnail, this)
        // In edit mode delegate stays uninitialized, so calling setCollection there throws.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ThumbnailBoundListener(this))
        }
    }

    fun setCollection(collection: CollectionModel) {
        delegate.setCollection(collection)
    }
}
