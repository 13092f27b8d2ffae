/*
 * Frame layout for one browse category entry that hands binding, focus setup and drawable-state
 * updates to an injected CategoryItemDelegate. The delegate must be injected before setData,
 * setupFocus or a drawable-state change, because reading the lateinit field earlier throws.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.CategoryData
import app.CategoryItemDelegate
import app.FocusableCategory
import javax.inject.Inject as Injected
import app.OnFocusUpdatedListener

open class BrowseCategoryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: CategoryItemDelegate
        internal set

    fun setData(data: CategoryData, onClick: ((String) -> Unit)?) {
        delegate.bind(data, onClick)
    }

    /**
     * This does nothing when the delegate does not implement FocusableCategory, so focus binding
     * is optional for each delegate.
     */
    fun setupFocus(data: CategoryData, listener: OnFocusUpdatedListener?) = withFocusable { bindFocus(data, listener) }

    // Runs the block only when the delegate supports focus handling.
    private fun withFocusable(block: FocusableCategory.() -> Unit) {
        (delegate as? FocusableCategory)?.let(block)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        delegate.updateState(drawableState)
    }
}
