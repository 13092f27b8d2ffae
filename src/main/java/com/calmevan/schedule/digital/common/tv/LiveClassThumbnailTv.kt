/*
 * Inflates the live class thumbnail layout into a frame layout. When not in edit mode, it binds
 * the view and gives the delegate a reference to it. Metadata updates are passed to that delegate,
 * which must already be assigned.
 */
package com.calmevan.schedule.digital.common.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.LiveClassMetaData
import o.LiveClassThumbnailDelegate
import o.R
import o.SimpleViewRef
import o.TvViews

/**
 * Class Thumbnail.
 */
class LiveClassThumbnailTv @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) : FrameLayout(context, attributes, defaultStyleAttr) {

    init {
        inflate(context, R.layout.live_class_thumbnail, this)

        // Edit-mode previews skip binding, so the unassigned delegate is never touched there.
        if (!isInEditMode) {
            TvViews.bind(this)
            delegate.bind(SimpleViewRef(this))
        }
    }

    /**
     * Marked internal, so only code in the same module can assign or replace it.
     */
    @Injected
    internal lateinit var delegate: LiveClassThumbnailDelegate

    fun setLiveClassMetaData(metaData: LiveClassMetaData) = delegate.setMetaData(metaData)
}
