/*
 * Carousel whose item spacing is split into half-spacing insets around each card. The side padding
 * is reduced by the same half so the visible edge inset stays as requested.
 */
package com.calmevan.challenges.platform.digital.activeupcoming

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import com.raltabex.common.epoxy.ui.PagingCarousel
import o.SpacingItemDecoration

/** An epoxy carousel clipped for adjacent challenge cards */
class ChallengeCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PagingCarousel(context, attrs, defStyle) {
    /**
     * Example: left padding 24 and spacing 16 give a left padding of 16, and the decoration's 8
     * brings the visible inset back to 24.
     */
    override fun setPadding(carouselPadding: Carousel.Padding?) {
        // A null padding is passed on unchanged, with no adjustment.
        if (carouselPadding == null) {
            super.setPadding(null)
            return
        }

        // The item decoration adds half the spacing on each side, so the side padding gives it back
        super.setPadding(
            Carousel.Padding(
                carouselPadding.left - (carouselPadding.itemSpacing / 2),
                carouselPadding.top,
                carouselPadding.right - (carouselPadding.itemSpacing / 2),
                carouselPadding.bottom,
                carouselPadding.itemSpacing
            )
        )
    }

    override fun setItemSpacingPx(itemSpacingPx: Int) {
        // Only index 0 is removed, so repeated calls replace the previous spacing decoration
        // rather than stacking another.
        if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }

        // With 16 spacing each card gets 8 on every side, so neighbours end up 16 apart; odd
        // values lose one to integer division.
        val spacingHiddenByPadding = itemSpacingPx / 2
        addItemDecoration(
            SpacingItemDecoration(
                horizontalSpacing = spacingHiddenByPadding,
                verticalSpacing = spacingHiddenByPadding
            )
        )
    }
}
