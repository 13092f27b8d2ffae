/*
 * Custom view that inflates the sticky header layout and passes a Ride to an injected delegate,
 * which is bound to the inflated views during construction.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Ride
import javax.inject.Inject as Injected
import app.R
import app.StickyHeaderDelegate
import app.ViewContainer
import common.ViewInjector

class StickyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.sticky_header, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    @Injected
    lateinit var delegate: StickyHeaderDelegate

    /**
     * The delegate is unset in edit mode, so this call throws there.
     */
    fun setClass(ride: Ride) {
        delegate.setClass(ride)
    }
}
