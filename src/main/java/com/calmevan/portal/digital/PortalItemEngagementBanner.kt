/*
 * A FrameLayout that shows a Promotion through an injected EngagementBannerDelegate and sets its
 * own padding from dimension resources. Init inflates the layout. Outside edit mode it injects and
 * binds the delegate, and in every mode it then applies padding. Each configuration change applies
 * the padding again. setBanner passes the Promotion to the delegate.
 */
package com.calmevan.portal.digital

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.browse.components.core.dto.Promotion
import common.EngagementBannerDelegate
import common.R
import common.ViewBindingListener
import common.ViewInjector
import javax.inject.Inject

internal class PortalItemEngagementBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is a getter, not a stored value, so each read resolves the dimension for the current
     * configuration.
     */
    private val horizontalPadding: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.engagement_banner_horizontal_padding)

    private val bottomPadding: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.engagement_banner_bottom_padding)

    @Inject lateinit var delegate: EngagementBannerDelegate

    init {
        inflate(
            context,
            R.layout.portal_item_engagment_banner,
            this
        )

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBindingListener(this))
        }

        applyPadding()
    }

    fun setBanner(promotion: Promotion) = delegate.setPromotion(promotion)

    /**
     * Resources may give different dimensions after a configuration change, so the padding is
     * worked out again here.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyPadding()
    }

    /**
     * The top padding stays 0, and the left and right sides both use the horizontal dimension.
     */
    private fun applyPadding() = setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)
}
