/*
 * Binds a view that shows a pending-invites title with a formatted count and a paged carousel of
 * invites with a page indicator. bind reads the invites from the source afresh each time, while
 * getContents returns the list captured at construction. A single lazily created scroll listener
 * writes the carousel position back into this section through the companion accessors. unbind
 * detaches that listener, so bind and unbind are expected to alternate on the same view.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.core.schedulescreen.pendinginvites.PendingInvitesCarousel
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PendingInvitesCarouselSection(private val invitesMapper: InvitesMapper, private val pendingInvitesSource: PendingInvitesSource, private val resourceFormatter: ResourceFormatter, private val countTextFormatter: CountTextFormatter, private val pendingInvitesFactory: ScrollCallbacks) :
ViewSection<View, List<PendingInvite>>("pendingInvitesCarousel") {

    private var carouselPosition: Int = 0

    /**
     * A one-element snapshot taken when the section is constructed; later changes in the source
     * are not reflected here.
     */
    private val pendingInvitesLists: Array<List<PendingInvite>> = arrayOf(pendingInvitesSource.getPendingInvites())

    /**
     * Lazy so that every bind reuses the same listener instance instead of creating a new one.
     */
    private val scrollListenerLazy: Lazy<PendingInvitesScrollListener> = lazy { PendingInvitesScrollListener(this) }

    override fun getCount(): Int = invitesMapper.getCount()

    override fun getContents(): Array<List<PendingInvite>> = pendingInvitesLists

    private fun getScrollListener(): PendingInvitesScrollListener = scrollListenerLazy.value

    override fun bind(view: View) {
        super.bind(view)

        val inviteCount = pendingInvitesSource.getPendingInvites().size
        val countText = countTextFormatter.formatCount(inviteCount)
        view.findViewById<TextView>(R.id.pending_invites_title).apply {
            // Resolves the title string with the formatted count as its only format argument; the
            // result is cast to String, so any other return type throws.
            text = ResourceFormatter.dispatch(arrayOf<Any?>(resourceFormatter, R.string.pending_invites_title, arrayOf<Any?>(countText)), 1461423449, -1461423443, R.string.pending_invites_title) as String
            // The plural form is chosen from the raw count, while the formatted count text is the
            // substitution argument.
            contentDescription = resourceFormatter.formatDescription(R.plurals.pending_invites_title_content_desc, inviteCount, countText)
        }

        // Set up the carousel
        view.findViewById<PendingInvitesCarousel>(R.id.pending_invite_carousel).also { carousel ->
            val typeAdapter = pendingInvitesSource.getPendingInvites().map {
                // Mapping keeps source order, so a carousel index matches the index of the same
                // invite in the source list.
                invitesMapper.getType(it)
            }
            carousel.setModels(typeAdapter)
            // Clearing before adding means repeated binds leave exactly one copy of the shared
            // listener attached.
            carousel.clearOnScrollListeners()
            carousel.addOnScrollListener(getScrollListener())
            view.findViewById<ScrollingPagerIndicator>(R.id.pending_invite_carousel_indicator)
                    .attachToRecyclerView(carousel)
        }
    }

    override fun unbind(view: View) {
        // Detaches the listener before the base unbind so scroll events stop reaching this
        // section.
        view.findViewById<PendingInvitesCarousel>(R.id.pending_invite_carousel).clearOnScrollListeners()
        super.unbind(view)
    }

    companion object {
        /**
         * Static accessors give the scroll listener access to the private source and position.
         */
        @JvmStatic
        fun getPendingInvitesSource(section: PendingInvitesCarouselSection): PendingInvitesSource = section.pendingInvitesSource

        @JvmStatic
        fun getCarouselPosition(section: PendingInvitesCarouselSection): Int = section.carouselPosition

        @JvmStatic
        fun setCarouselPosition(section: PendingInvitesCarouselSection, position: Int) {
            section.carouselPosition = position
        }
    }
}
