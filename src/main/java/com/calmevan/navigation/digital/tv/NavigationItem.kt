/*
 * A TV navigation view that inflates its own layout and takes its icon and title from XML
 * attributes. Outside the layout editor, it injects a delegate, binds it to a proxy of this view,
 * and then passes the icon, title and title visibility to that delegate. In edit mode, injection
 * is skipped and the child views are set directly.
 */
package com.calmevan.navigation.digital.tv

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject
import app.NavigationItemDelegate
import app.NavigationItemProxy
import app.R
import app.StyledAttributes
import common.ViewInjector

public class NavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: NavigationItemDelegate

    init {
        inflate(context, R.layout.navigation_item, this)

        if (!isInEditMode) {
            // Dependencies must be injected before the delegate is bound
            ViewInjector.inject(this)
            delegate.bind(NavigationItemProxy(this))
        }

        // Attributes are read after binding, so the delegate already exists when AttributeBinder
        // assigns to it. A missing icon or text throws IllegalStateException.
        StyledAttributes.read(this, attrs, R.styleable.NavigationIcon, AttributeBinder())
    }

    /**
     * This needs the injected delegate, so it works only outside edit mode; otherwise the lateinit
     * field is unset and reading it throws.
     */
    public fun setShowTitle(showTitle: Boolean) {
        delegate.showTitle = showTitle
    }

    private inner class AttributeBinder : (TypedArray) -> Unit {
        override fun invoke(array: TypedArray) {
            val icon = array.getDrawable(R.styleable.NavigationIcon_icon)
                ?: error("Icon not provided to NavigationItem view")
            val title = array.getString(R.styleable.NavigationIcon_android_text)
                ?: error("Title text not provided to NavigationItem view")

            if (isInEditMode) {
                findViewById<ImageView>(R.id.navigation_item_icon).setImageDrawable(icon)
                findViewById<TextView>(R.id.navigation_item_title).text = title
            } else {
                delegate.icon = icon
                delegate.title = title
            }
        }
    }
}
