/*
 * A TV navigation sidebar view that inflates its layout and hands all behaviour to an injected
 * delegate. Injection and binding run in init, and only outside the layout editor.
 */
package com.calmevan.navigation.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.NavigationSidebarDelegate
import common.NavigationSidebarItem
import common.R
import common.ViewBinder
import common.ViewContainer
import common.ViewHelper

internal class NavigationSidebar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: NavigationSidebarDelegate
        internal set

    init {
        View.inflate(this.context, R.layout.navigation_sidebar, this)
        if (!isInEditMode) {
            // Injection must come before the cast and bind below, because delegate is lateinit and
            // has no value until then.
            ViewHelper.inject(this)
            (delegate as ViewBinder).bind(ViewContainer(this))
        }
    }

    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        super.addFocusables(views, direction, focusableMode)

        // Adds the views the delegate picks after the default focusables, so focus search can also
        // reach them.
        delegate.collectFocusables(views)
    }

    /**
     * Passed straight to the delegate, which decides when the listener is called.
     */
    fun setOnItemSelectedListener(listener: (NavigationSidebarItem) -> Unit) {
        delegate.setOnItemSelectedListener(listener)
    }
}
