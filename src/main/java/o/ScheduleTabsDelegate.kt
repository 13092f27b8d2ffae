package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.isYourSchedule
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Deals with TABS and the view pager logic to change the content below the TABS.
 *
 * We also pass the new schedule type to the [ScheduleViewModel]
 */
class ScheduleTabsDelegate @Injected constructor(
    private val stringProvider: ResourceProvider,
    private val progress: ProgressController,
    private val viewModel: ScheduleViewModel,
    private val navigator: ObjectReader,
    private val dispatchers: CoroutineDispatcherProvider,
    private val tracker: ScheduleTracker,
) : BaseScheduleDelegate(), ViewPager.OnPageChangeListener {
    private val viewPager: ViewPager by viewBinder().bindView(R.id.schedule_view_pager, ViewPager::class)
    private val tabLayout: TabLayout by viewBinder().bindView(R.id.schedule_tab_layout, TabLayout::class)
    private val toolbar: androidx.appcompat.widget.Toolbar by viewBinder().bindView(R.id.toolbar, androidx.appcompat.widget.Toolbar::class)

    @JvmField
    var adapter: ScheduleTabsAdapter? = null

    fun attach(host: ScheduleHost, adapterArg: ScheduleTabsAdapter, fragment: Fragment) {
        adapter = adapterArg.apply {
            // This tab order fixes the positions that positionOf and typeAt rely on.
            setTabs(
                mutableListOf(
                    ScheduleTab(stringProvider.getString(JsonTypeResolver.Stub.schedule_raltabex_schedule_button_schedule)),
                    ScheduleTab(stringProvider.getString(JsonTypeResolver.Stub.schedule_your_schedule)),
                ),
            )
        }
        super.attach(host, fragment)
    }

    override fun bind(host: ScheduleHost, state: ScheduleState) {
        super.bind(host, state)
        with(viewPager) {
            adapter = this@ScheduleTabsDelegate.adapter
            // Keeps every tab's page alive. With the two tabs set in attach the limit is 2, and it
            // is 0 when no adapter is set.
            offscreenPageLimit = this@ScheduleTabsDelegate.adapter?.tabCount() ?: 0
            addOnPageChangeListener(this@ScheduleTabsDelegate)
        }
        // This runs after the pager has its adapter, so the tabs are built from that adapter.
        tabLayout.setupWithViewPager(viewPager)
        toolbar.setNavigationOnClickListener { onClickNavigation(it) }

        progress.setVisible(true)

        // Only a change of schedule type passes through, so repeated sources with the same type
        // neither move the pager nor reach the navigator again.
        viewModel.scheduleSources()
            .distinctUntilChangedBy(ScheduleTypeSelector)
            .onEach(::onNewScheduleType)
            .flowOn(dispatchers.background())
            .launchIn(LifecycleScopes.scopeOf(state))
    }

    private fun onClickNavigation(view: View) {
        tracker.onNavigationClick()
    }

    /**
     * Selects the tab matching the new schedule type and hands the source's id to [navigator].
     *
     * @param source The schedule source that initiates this workflow
     */
    private fun onNewScheduleType(source: ScheduleSource) {
        viewPager.currentItem = positionOf(source.scheduleType())
        if (isYourSchedule(source.scheduleType())) navigator.values(source.item().id()) else navigator.cancel(source.item().id())
    }

    /**
     * Empties and detaches the adapter and removes this listener before the base unbind, so
     * afterwards the pager holds neither the adapter nor this delegate.
     */
    override fun unbind(state: ScheduleState) {
        adapter?.setTabs(emptyList())
        adapter = null
        viewPager.adapter = null
        viewPager.removeOnPageChangeListener(this)
        super.unbind(state)
    }

    /**
     * Must match the tab order set in attach and the mapping in typeAt: Raltabex first,
     * YourSchedule second.
     */
    private fun positionOf(type: ScheduleType): Int = when (type) {
        ScheduleType.Raltabex -> 0
        ScheduleType.YourSchedule -> 1
    }

    private fun typeAt(position: Int): ScheduleType {
        // Any position other than 0 maps to YourSchedule.
        return if (position == 0) ScheduleType.Raltabex else ScheduleType.YourSchedule
    }

    override fun onPageSelected(position: Int) {
        // For example, selecting position 1 passes YourSchedule and the mapped Raltabex type.
        viewModel.onScheduleTypeSelected(
            typeAt(position),
            // the second argument is derived from the tab that is not selected
            ScheduleTypeMapper.map(
                when (typeAt(position)) {
                    ScheduleType.Raltabex -> ScheduleType.YourSchedule
                    ScheduleType.YourSchedule -> ScheduleType.Raltabex
                },
            ),
        )
    }

    fun navigateUp() {
        tracker.onNavigationClick()
    }

    fun applyTabStartMargin() {
        ViewMargins.setStartMargin(tabLayout, stringProvider.getDimensionPixelSize(R.dimen.schedule_tab_start_margin))
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
}
