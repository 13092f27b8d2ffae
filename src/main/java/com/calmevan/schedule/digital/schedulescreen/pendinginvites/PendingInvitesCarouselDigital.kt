/*
 * Extends the pending invites carousel for the digital app by adding one spacing item decoration
 * when the carousel is constructed.
 */
package com.calmevan.schedule.digital.schedulescreen.pendinginvites

import android.content.Context
import android.util.AttributeSet
import com.calmevan.core.schedulescreen.pendinginvites.PendingInvitesCarousel
import app.PendingInvitesSpacing
import app.R

class PendingInvitesCarouselDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PendingInvitesCarousel(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor. Bottom and end spacing both use
     * schedule_view_min_margin, which getDimensionPixelSize converts to whole pixels.
     */
    init {
        addItemDecoration(
            PendingInvitesSpacing(
                bottom = context.resources.getDimensionPixelSize(R.dimen.schedule_view_min_margin),
                end = context.resources.getDimensionPixelSize(R.dimen.schedule_view_min_margin)
            )
        )
    }
}
