/*
 * Inflates the record label layout into a frame layout. Outside the layout editor, it binds the
 * view and gives the delegate a reference to it. Setting the class type goes straight to that
 * delegate.
 */
package com.calmevan.schedule.digital.common.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.LiveClassDelegate
import o.LiveClassType
import o.R
import o.SimpleViewRef
import o.TvViews

/**
 * A label view that indicates the type of class.
 */
class LiveClassLabel @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) : FrameLayout(context, attributes, defaultStyleAttr) {

    init {
        inflate(context, R.layout.record_label, this)

        // Layout previews skip binding and never read the uninitialized delegate.
        if (!isInEditMode) {
            TvViews.bind(this)
            // The delegate is read right after TvViews.bind, so it must be assigned by then or a
            // lateinit exception is thrown.
            delegate.bind(SimpleViewRef(this))
        }
    }

    @Injected
    lateinit var delegate: LiveClassDelegate

    fun setLiveClassType(liveClassType: LiveClassType) = delegate.setLiveClassType(liveClassType)
}
