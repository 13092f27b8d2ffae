/*
 * A custom FrameLayout that inflates its own thumbnail layout and passes everything it is given (a
 * Ride, a state, two click listeners and user class info) straight to an injected
 * PreloadedClassThumbnailDelegate, which holds the view logic.
 */
package com.calmevan.preload.platform.digital.preloadedclasslist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Ride
import common.PreloadR
import common.PreloadedClassState
import common.PreloadedClassThumbnailDelegate
import common.RootViewContainer
import common.UserClassInfo
import common.ViewInjector
import javax.inject.Inject

class PreloadedClassThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Inject
    lateinit var delegate: PreloadedClassThumbnailDelegate

    init {
        inflate(context, PreloadR.layout.preloaded_class_thumbnail, this)
        // In the layout editor nothing is injected, so delegate stays uninitialized there and any
        // setter called in a preview would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(RootViewContainer(this))
        }
    }

    fun setClass(ride: Ride) {
        delegate.setRide(ride)
    }

    fun setState(state: PreloadedClassState) {
        delegate.setState(state)
    }

    fun setBookmarkClickListener(bookmarkClickListener: OnClickListener?) {
        delegate.setBookmarkClickListener4(bookmarkClickListener)
    }

    fun setSelectIconClickListener(selectIconClickListener: OnClickListener?) {
        delegate.setSelectClickListener(selectIconClickListener)
    }

    fun setUserClassInfo(userAction: UserClassInfo) {
        delegate.setUserClassInfo(userAction)
    }
}
