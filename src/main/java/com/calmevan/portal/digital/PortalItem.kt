/*
 * Frame layout that inflates the portal item layout into itself. Outside the layout editor it then
 * injects its delegate and binds that delegate to a MediaNotificationService that wraps this view.
 * setBrowseCategory forwards the category to that delegate.
 */
package com.calmevan.portal.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.BrowseCategory
import javax.inject.Inject as Injected
import o.MediaNotificationService
import shared.PortalItemDelegate
import shared.R
import common.ViewInjector

public class PortalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: PortalItemDelegate

    init {
        inflate(context, R.layout.portal_item, this)
        // In edit mode injection is skipped, so delegate stays unset and calling setBrowseCategory
        // would throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            // Injection has to come first, because bind below reads the lateinit delegate.
            ViewInjector.inject(this)
            delegate.bind(MediaNotificationService(this))
        }
    }

    public fun setBrowseCategory(browseCategory: BrowseCategory) {
        delegate.setBrowseCategory(browseCategory)
    }
}
