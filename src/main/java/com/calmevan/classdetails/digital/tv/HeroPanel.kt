/*
 * Inflates the hero panel layout, gets its delegate injected and bound to a container over this
 * view, then sends state, both click listeners and refresh requests straight to that delegate. The
 * view holds no state of its own.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.ClassDetailsState
import common.HeroPanelDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import common.ViewInjector

class HeroPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @field:Inject
    internal lateinit var delegate: HeroPanelDelegate

    fun setClassDetailsState(classDetailsState: ClassDetailsState) {
        delegate.setClassDetailsState(classDetailsState)
    }

    fun setStartButtonClickListener(listener: View.OnClickListener?) {
        delegate.setStartButtonClickListener(listener)
    }

    fun setBookmarkClickListener(listener: View.OnClickListener?) {
        delegate.setBookmarkClickListener(listener)
    }

    fun refresh() {
        delegate.refresh()
    }

    /**
     * Every public method relies on this block having injected the delegate first. In edit mode
     * they would throw on the unset lateinit field.
     */
    init {
        inflate(context, R.layout.hero_panel, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
