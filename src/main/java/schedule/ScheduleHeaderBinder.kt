/*
 * Binds schedule list views. ScheduleHeaderBinder fills a date header for a ScheduleSlot, and its
 * availability sets the colour and whether the no-classes text shows. PendingInvitesBinder fills a
 * carousel of invites from an Item and reports the page that is fully in view through the Item's
 * callback. ScheduledClassBinderFactory builds a ScheduledClassBinder from four providers.
 * InviteMapper flattens InviteDetails into an InviteFormatResult.
 */
package schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.core.schedulescreen.pendinginvites.PendingInvitesCarousel
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import com.calmevan.schedule.core.common.dto.invites.isHost
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import schedule.ScheduleListItem.Header.ScheduleSlot
import schedule.ScheduleListItem.Header.ScheduleSlot.Availability
import javax.inject.Provider
import javax.inject.Inject as InjectConstructor

class ScheduleHeaderBinder @InjectConstructor constructor(
    private val dateFormatter: DateFormatter,
    private val resources: ResourceProvider
) : BaseScheduleProducer() {

    private val dateText: TextView by viewBinder().bind(Res.Ids.header_item_text_date, TextView::class)
    private val noClassesText: TextView by viewBinder().bind(Res.Ids.header_item_text_no_classes, TextView::class)
    private val bottomBar: View by viewBinder().bind(Res.Ids.header_item_bottom_bar, View::class)

    /**
     * The header text joins a prefix with the date formatted by formatDate(date, true). The prefix
     * is the localized today string when the date is today, and otherwise the formatter's day
     * prefix.
     */
    fun bind(slot: ScheduleSlot) {
        val date = slot.date
        val todayText = if (date.isToday()) {
            resources.getString(Res.Strings.schedule_class_list_header_today_prefix)
        } else {
            // The !! throws a NullPointerException if formatDayPrefix returns null for a date that
            // is not today.
            dateFormatter.formatDayPrefix(date)!!
        }
        dateText.text =
            resources.formatString(Res.Strings.schedule_class_list_header, todayText, dateFormatter.formatDate(date, true))
        // The when covers both Availability values. DISABLED dims the date and shows the
        // no-classes text and bottom bar, while ENABLED hides them.
        when (slot.availability) {
            Availability.ENABLED -> {
                dateText.setTextColor(resources.getColor(Res.Colors.scheduled_class_header_enabled_text_color))
                noClassesText.hide()
                bottomBar.hide()
            }
            Availability.DISABLED -> {
                dateText.setTextColor(resources.getColor(Res.Colors.scheduled_class_header_disabled_text_color))
                noClassesText.show()
                bottomBar.show()
            }
        }
    }

    /**
     * Equality needs both the invites list and the callback to be equal. A lambda's equals is
     * identity, so two Items with equal lists but separate lambda instances are not equal.
     */
    class Item(val invites: List<FetchFailure>, val onPositionChanged: (Int) -> Unit ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (this.invites != other.invites) return false
            if (this.onPositionChanged != other.onPositionChanged) return false

            return true
        }

        /**
         * Hashes the same two fields that equals compares, with factor 31, so equal Items hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = this.invites.hashCode()
            result = 31 * result + this.onPositionChanged.hashCode()
            return result
        }

        override fun toString(): String = "Item(valueOf=$invites, values=$onPositionChanged)"
    }

    /** The scroll listener is detached again in [unbind]. */
    class PendingInvitesBinder constructor(
        private val itemFactory: ItemFactory,
        private val item: Item,
        private val resources: ResourceProvider,
        private val numberFormatter: PluralFormatter,
        private val bindingHelper: BindingHelper ) : KeyedViewBinder("pendingInvitesCarousel") {

        /**
         * The last position reported to the callback. It starts at 0, so the first report happens
         * only once a page other than 0 is fully visible.
         */
        private var currentPosition: Int = 0

        override val lists = arrayOf(item.invites)

        /**
         * Lazy creation keeps one listener instance for this binder, which bind reattaches each
         * time.
         */
        private val scrollListener by lazy {
            ScrollListener(this)
        }

        override fun layoutRes(): Int = itemFactory.layoutRes()

        override fun bind(view: View) {
            super.bind(view)

            // With 3 invites, numPending is 3 and numPendingStr is its formatted form. The title
            // gets the string, and the content description picks its plural form for a quantity of
            // 3.
            val numPending = this.item.invites.size
            val numPendingStr = numberFormatter.format(numPending)
            view.findViewById<TextView>(Res.Ids.pending_invites_title).apply {
                text = resources.formatString(Res.Strings.pending_invites_title, numPendingStr)
                contentDescription = resources.getQuantityString(
                    Res.Plurals.pending_invites_title_content_desc, numPending, numPendingStr)
            }

            // Models are rebuilt from the invites on every bind. Clearing listeners before adding
            // scrollListener keeps repeated binds from stacking duplicate callbacks. The carousel
            // is then passed through let so the pager indicator attaches to it.
            view.findViewById<PendingInvitesCarousel>(Res.Ids.pending_invite_carousel).apply {
                setModels(this@PendingInvitesBinder.item.invites.map { itemFactory.toModel(it) })
                clearOnScrollListeners()
                addOnScrollListener(scrollListener)
            }.let {
                view.findViewById<ScrollingPagerIndicator>(Res.Ids.pending_invite_carousel_indicator).attachToRecyclerView(it)
            }
        }

        /**
         * Removes every scroll listener from the carousel before the base unbind. This stops the
         * listener, which holds this binder, from firing once the view is reused.
         */
        override fun unbind(view: View) {
            view.findViewById<PendingInvitesCarousel>(Res.Ids.pending_invite_carousel).run {
                clearOnScrollListeners()
            }
            super.unbind(view)
        }

        class ScrollListener constructor(private val binder: PendingInvitesBinder ) :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A layout manager that is not a LinearLayoutManager falls back to 0. When no item
                // is fully visible, for example partway through a swipe,
                // findFirstCompletelyVisibleItemPosition returns -1, and the check below skips it.
                val index = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
                if (index >= 0) {
                    // Only changes are reported. From position 0, a swipe that fully shows item 2
                    // stores 2 and invokes the callback with 2, and later scroll events that still
                    // see 2 do nothing.
                    if (index != this.binder.currentPosition) {
                        this.binder.currentPosition = index
                        this.binder.item.onPositionChanged.invoke(index)
                    }
                }
            }
        }
    }

    /**
     * Each call to provide calls get on all four providers and builds a new ScheduledClassBinder
     * through newInstance. The get override returns that same result as Any for ThrottlerFactory.
     */
    class ScheduledClassBinderFactory(
        private val provider: Provider<ScheduledClassNavigator>,
        private val formatterProvider: Provider<ScheduledClassFormatter>,
        private val reserverProvider: Provider<ScheduledClassReserver>,
        private val inviteMapperProvider: Provider<InviteMapper> ) :
        ThrottlerFactory {
        fun provide(): ScheduledClassBinder =
            newInstance(provider.get(), formatterProvider.get(), reserverProvider.get(), inviteMapperProvider.get())

        override fun get(): Any {
            return provide()
        }

        /**
         * create wraps the providers in a factory, while newInstance builds a binder straight from
         * ready instances.
         */
        companion object {
            @JvmStatic
            fun create(
                provider: Provider<ScheduledClassNavigator>,
                provider1: Provider<ScheduledClassFormatter>,
                provider2: Provider<ScheduledClassReserver>,
                provider3: Provider<InviteMapper> ): ScheduledClassBinderFactory =
                ScheduledClassBinderFactory(provider, provider1, provider2, provider3)

            @JvmStatic
            fun newInstance(
                navigator: ScheduledClassNavigator,
                formatter: ScheduledClassFormatter,
                reserver: ScheduledClassReserver,
                inviteMapper: InviteMapper ): ScheduledClassBinder =
                ScheduledClassBinder(navigator, formatter, reserver, inviteMapper)
        }

        class InviteMapper @InjectConstructor constructor(
            private val detailsFactory: ScheduleDetailsFactory,
            private val subtitleFormatter: SubtitleFormatter ) {

            fun map(
                inviteDetails: InviteDetails,
                scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
            ): InviteFormatResult {
                // The count of users other than the invitor is used only for the subtitle, and the
                // full inviteUsers is passed on separately.
                val numOtherUsers = inviteDetails.inviteUsers.usersExcludingInvitorCount
                val invitorImageUrl = inviteDetails.invitorImageUrl()
                val isHost = inviteDetails.isHost
                // A missing occasion or authed invited user makes occasionImageUrl or contextId
                // null; neither case throws.
                val occasionImageUrl = inviteDetails.occasion?.smallImageUrl
                val contextId =
                    inviteDetails.authedInvitedUser?.invitor?.id
                // The details depend on the schedule type as well as the invite.
                val details = detailsFactory.create(inviteDetails, scheduleType)
                val users = inviteDetails.inviteUsers
                val subtitle = subtitleFormatter.format(numOtherUsers)
                val inviteId = inviteDetails.inviteId
                return InviteFormatResult(
                    invitorImageUrl,
                    isHost,
                    occasionImageUrl,
                    contextId,
                    details,
                    users,
                    subtitle,
                    inviteId
                )
            }
        }
    }
}
