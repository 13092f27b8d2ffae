/*
 * Custom view that inflates the playlist screen layout and hands class details to an injected
 * delegate bound to the inflated views.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.ClassDetails
import javax.inject.Inject as Injected
import app.PlaylistScreenDelegate
import app.R
import app.ViewContainer
import common.ViewInjector

class PlaylistScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.playlist_screen, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Set by ViewInjector.inject during init; it stays unset in edit mode, so setClassDetails
     * would throw there.
     */
    @Injected
    lateinit var delegate: PlaylistScreenDelegate

    fun setClassDetails(classDetails: ClassDetails) {
        delegate.setClassDetails(classDetails)
    }
}
