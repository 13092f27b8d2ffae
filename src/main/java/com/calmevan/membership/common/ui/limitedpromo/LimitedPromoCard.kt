/*
 * A FrameLayout that shows a limited-promo card filled from LimitedPromoData. Construction
 * inflates the layout and then, outside the layout editor, injects the delegate and binds it.
 * setData, setMaxWidth and setOnCardClick all go through that delegate, so they need injection to
 * have run first.
 */
package com.calmevan.membership.common.ui.limitedpromo

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.raltabex.common.android.util.resolveString
import o.ColorResources
import o.ImageLoadListener
import javax.inject.Inject
import o.LayoutResources2
import o.LimitedPromoData
import o.LimitedPromoDelegate
import o.MetricTileListener
import o.PromoImage
import o.drawable
import o.hide
import o.injectDependencies
import o.resolveColor
import o.show
import o.style

class LimitedPromoCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    @Inject
    internal lateinit var delegate: LimitedPromoDelegate

    fun setData(promoData: LimitedPromoData) {
        delegate.apply {
            icon.show()
            title.show()

            val context = cardMetric.context
            val iconColor = resolveColor(ColorResources.color_icon_base, context)

            when (val image = promoData.image) {
                is PromoImage.Local -> {
                    // Tinting with SRC_IN keeps only the drawable's shape, drawn in the base icon
                    // color. A null drawable clears the icon.
                    icon.setImageDrawable(resourceProvider.drawable(image.imageRes)?.apply {
                        colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    })
                }
                is PromoImage.Remote -> {
                    // Fresco loads the URL, and the listener is given both the icon view and the
                    // tint color.
                    image.url.also { url ->
                        icon.controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(url))
                            .setControllerListener(ImageLoadListener(icon, iconColor))
                            .build()
                    }
                }
                // The icon stays visible and keeps whatever image it held before.
                PromoImage.None -> Unit
            }

            title.text = resourceProvider.resolveString(promoData.text).style(
                ColorResources.color_text_dynamicBold,
                title.context,
                resourceProvider
            )

            // These parts are hidden on every call, so only the icon and title show, even when the
            // card is reused.
            commonLifetime.hide()
            promoOtcLeft.hide()
            dismissButton.hide()
            externalLink.hide()
        }
    }

    fun setMaxWidth(maxWidth: Int) = delegate.cardMetric.setMaxWidth(maxWidth)

    /**
     * A null callback still installs a click listener, which then does nothing on tap.
     */
    fun setOnCardClick(onClick: (() -> Unit)?) = delegate.cardMetric.setOnClickListener {
        onClick?.invoke()
    }

    init {
        View.inflate(context, LayoutResources2.view_limited_promo_card, this)
        // The layout editor skips injection, so the delegate stays uninitialized in previews.
        if (!isInEditMode) {
            injectDependencies(this)
            delegate.bind(MetricTileListener(this))
        }
    }
}
