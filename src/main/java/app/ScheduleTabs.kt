package app

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calmevan.callisto.R
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import com.google.android.material.tabs.TabLayout
import com.raltabex.dto.ScheduleType
import timber.log.Timber
import javax.inject.Inject

/**
 * The schedule screen's tabs (ScheduleTabsFragment): its pages, the studio schedule then the member's own
 * schedule (the order o.ScheduleTabsDelegate gives), each tagged by its schedule type's name as its route,
 * and the trailing tab that navigates instead of paging. No file gives the tabs' icons or the trailing
 * tab's title: they are the placeholder calendar icons and the browse classes' schedule-tab title.
 */
object ScheduleTabs {
    private val pages = listOf(
        ScheduleTab(R.string.schedule_raltabex_schedule_button_schedule, o.R.drawable.ic_kd_calendar_24dp, TabTag.Label(ScheduleType.Raltabex.name)) { session ->
            RaltabexScheduleFragment.newInstance(
                session.archivedRideFilter,
                session.navigationSource ?: NavigationSource.TopNavigation,
                session.scheduleScreenName,
            )
        },
        ScheduleTab(R.string.schedule_your_schedule, o.R.drawable.ic_kd_calendar_check_24dp, TabTag.Label(ScheduleType.YourSchedule.name)) { YourScheduleFragment() },
    )

    private val schedule = ScheduleTab(o.R.string.browse_classes_tab_schedule, o.R.drawable.ic_top_nav_calendar, TabTag.Navigate()) { null }

    fun pages(): List<ScheduleTab> = pages

    fun scheduleTab(): ScheduleTab = schedule
}

/** A tab of the schedule screen: its title, icon and tag, and the page it shows (none for the trailing tab). */
class ScheduleTab(
    @StringRes private val title: Int,
    @DrawableRes private val icon: Int,
    private val tag: TabTag,
    val page: (ScheduleSessionAttribute) -> Fragment?,
) {
    fun title(): Int = title

    fun icon(): Int = icon

    fun tag(): TabTag = tag
}

/** A tab's tag, and an event that picks a tab (ScheduleTabsViewModel.pendingEvent). */
sealed class TabTag {
    /** The trailing tab; as an event, navigates to [route] from [source]. */
    data class Navigate(val route: String? = null, val source: NavigationSource? = null) : TabTag()

    /** A page by its route (its schedule type's name); as an event with no route, the page tagged so. */
    data class Label(val text: String?) : TabTag()

    /** The page at [index], told to the TabEventReceiver first. */
    data class Token(val index: Int) : TabTag()

    /** The page that [target] picks, after a short wait. */
    data class Deferred(val target: TabTag) : TabTag()
}

/**
 * Hears the index of a page that a Token event picks, before the page is selected. No file says what else
 * hears it: the index is logged.
 */
class TabEventReceiver @Inject constructor() {
    fun receive(index: Int) {
        Timber.d("schedule tab event for page %d", index)
    }
}

/** What the schedule screen hands its tab logic: its views and its session (the pages' manager and parameters). */
class SetupContainer(val views: ViewFinder, val session: ScheduleSessionAttribute)

/** Base of the schedule screen's tab logic: its view model, pager, tabs and the pages' adapter. */
abstract class ScheduleBaseFragment(private val viewModelSource: ViewModelSource<ScheduleTabsViewModel>) : BaseViewDelegate() {
    private val pager by viewBinder().bind(R.id.schedule_view_pager, ViewPager::class)
    private val tabs by viewBinder().bind(R.id.schedule_tab_layout, TabLayout::class)
    private var viewModel: ScheduleTabsViewModel? = null
    private var adapter: ScheduleTabsPagerAdapter? = null

    fun viewModel(): ScheduleTabsViewModel = viewModel!!

    fun viewPager(): ViewPager = pager

    fun tabLayout(): TabLayout = tabs

    fun pagerAdapter(): ScheduleTabsPagerAdapter = adapter!!

    open fun onSetup(container: SetupContainer, owner: ScopeOwner) {
        bind(container.views)
        viewModel = viewModelSource.get()
        adapter = ScheduleTabsPagerAdapter(container.session, ScheduleTabs.pages())
        // A page shown by a swipe is the selected one too.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = viewModel().selectPosition(position)
        })
    }
}

/** Pages the schedule screen's tabs' pages. */
class ScheduleTabsPagerAdapter(private val session: ScheduleSessionAttribute, private val tabs: List<ScheduleTab>) :
    FragmentStatePagerAdapter(session.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun tabs(): List<ScheduleTab> = tabs

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].page(session)!!
}
