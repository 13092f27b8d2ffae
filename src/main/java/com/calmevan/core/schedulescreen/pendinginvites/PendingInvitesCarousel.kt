/*
 * Paging carousel used for pending invites, adding only a fixed page padding.
 */
package com.calmevan.core.schedulescreen.pendinginvites

import android.content.Context
import android.util.AttributeSet
import com.raltabex.common.epoxy.ui.PagingCarousel

/** Carousel displaying pending invites. */
open class PendingInvitesCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
): PagingCarousel(context, attrs, defaultStyle) {

    /**
     * Always zero; declared as a new member, not an override.
     */
    fun pagePadding(): Int = 0
}
