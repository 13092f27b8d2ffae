/*
 * Watches the carousel's scrolling and reports the index of the first fully visible item to the
 * invite source's callback, once for each change.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PendingInvitesScrollListener(private val host: PendingInvitesCarouselSection) :
RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Is -1 when no item is fully visible, and 0 when the layout manager is not a
        // LinearLayoutManager.
        val firstAbsoluteIndex = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0

        // Report the position only when a different item becomes fully visible
        if (firstAbsoluteIndex >= 0 && firstAbsoluteIndex != PendingInvitesCarouselSection.getCarouselPosition(host)) {
            // Stored before the callback runs, so further scroll events on the same item are
            // ignored.
            PendingInvitesCarouselSection.setCarouselPosition(host, firstAbsoluteIndex)
            PendingInvitesCarouselSection.getPendingInvitesSource(host)
                    .positionCallback().invoke(firstAbsoluteIndex)
        }
    }
}
