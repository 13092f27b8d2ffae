package com.calmevan.browse.components.digital.browsecategorybar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.BrowseCategoryBarData
import common.BrowseCategoryBarDelegate
import common.BrowseCategoryBarViewHolder
import common.EmphasisBrowseCategoryBarDelegate
import common.FocusableBrowseCategoryBarDelegate
import javax.inject.Inject as Injected
import common.R
import app.inject
import common.withStyledAttributes

/**
 * Ribbon view of tabs representing category of browse content
 */
public class BrowseCategoryBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    public lateinit var delegate: BrowseCategoryBarDelegate
        internal set

    init {
        // Inflate before injecting and binding, so the view holder built from this view already
        // has the inflated children.
        inflate(context, R.layout.browse_category_bar, this)

        // Layout previews skip injection, so the lateinit delegate stays unset there and any
        // public method here would throw if called.
        if (!isInEditMode) {
            inject(this)

            withStyledAttributes(attrs, R.styleable.BrowseCategoryBar) { typedArray ->
                // the interior spacing of the edges of the view
                val outerSpacing = typedArray.getResourceId(
                    R.styleable.BrowseCategoryBar_outerSpacing,
                    R.dimen.browse_category_bar_padding
                )

                // spacing between items displayed
                val innerSpacing = typedArray.getResourceId(
                    R.styleable.BrowseCategoryBar_innerSpacing,
                    R.dimen.browse_category_bar_item_spacing
                )

                // Passes resource ids, not pixel sizes. The defaults apply when the attribute is
                // missing. This runs before bind, so spacing is already set when the delegate
                // binds.
                delegate.setSpacing(outerSpacing, innerSpacing)
            }

            delegate.bind(BrowseCategoryBarViewHolder(this))
        }
    }

    /**
     * Sets the list of category items that is to be used to display the tabs
     */
    public fun setData(data: BrowseCategoryBarData) {
        delegate.setData(data)
    }

    /**
     * Sets callback that is dispatched when ribbon tab focus changes
     */
    public fun setFocusChangedCallback(callback: (View, Boolean) -> Unit) {
        // Does nothing when the delegate is not focusable, so the callback is dropped.
        applyToAnim { it.setFocusChangedCallback(callback) }
    }

    /**
     * Sets callback that is dispatched when ribbon tab is clicked
     */
    public fun setOnCategoryClickListener(callback: (String) -> Unit) {
        delegate.setOnCategoryClickListener(callback)
    }

    /**
     * Asks the delegate to refresh its emphasis, when the delegate supports it.
     */
    public fun refreshEmphasis() {
        (delegate as? EmphasisBrowseCategoryBarDelegate)?.refreshEmphasis()
    }

    private fun applyToAnim(block: (FocusableBrowseCategoryBarDelegate) -> Unit) {
        (delegate as? FocusableBrowseCategoryBarDelegate)?.let(block)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Forwarded after super, so the view's own configuration handling runs first.
        delegate.onConfigurationChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Forwarded after super, once the view has finished its own detach.
        delegate.onDetachedFromWindow()
    }
}
