/*
 * Binds a horizontal carousel and a tab row in one holder and passes tab choices to the shared
 * view model. On bind, it sets a layout manager that reports finished layouts to the view model,
 * sets focus recovery, the adapter and the padding, and selects the first tab. It then collects
 * tab selections in the lifecycle owner's scope. Unbinding resets the carousel.
 */
package app

import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.airbnb.epoxy.Carousel
import com.calmevan.trainingprograms.digital.inprogress.week.FocusRetainingCenteringCarousel
import com.calmevan.trainingprograms.digital.ui.LinearLayoutManagerWithCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Class tab holder that presents items within an Epoxy Carousel
 */
class ClassTabCarouselHolder @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<ClassesViewModel>,
    private val adapter: ClassPagerAdapter
) : ClassTabsBaseHolder(viewModelProvider) {

    private val viewModel: ClassesViewModel = viewModelProvider.get()

    override val canAttach = true

    val carousel: FocusRetainingCenteringCarousel by viewBinder.bind(
        R.id.classes_list_recycler,
        FocusRetainingCenteringCarousel::class
    )

    /**
     * Stays null until selectTabAt runs, and filterNotNull drops that null. Because this is a
     * StateFlow, setting the same index again emits nothing.
     */
    private val tabSelection = MutableStateFlow<Int?>(null)

    override fun bind(holder: ClassTabHolder, lifecycleOwner: LifecycleHost) {
        super.bind(holder, lifecycleOwner)
        val margin = Carousel.Padding.setIconSize(
            DesignR.dimen.xxxHuge_64dp,
            DesignR.dimen.xxxLarge_32dp,
            DesignR.dimen.xxxHuge_64dp,
            DesignR.dimen.xxLarge_28dp,
            DesignR.dimen.small_12dp
        )

        carousel.layoutManager = LinearLayoutManagerWithCallback(
            carousel.context,
            HORIZONTAL,
            false, viewModel::onCarouselLayoutCompleted
        )

        // The lambda reads positionToFocus when focus is requested during layout, not when bind
        // runs.
        carousel.setPositionToFocusWhenFocusRequestedDuringLayout { viewModel.positionToFocus }
        carousel.adapter = controller.adapter
        carousel.setPadding(margin)
        // This selection does not reach the view model, because only selectTabAt writes
        // tabSelection.
        tabsView.tabLayout.getTabAt(0)?.select()

        tabSelection.filterNotNull()
            .onEach(viewModel::onClassTabSelected)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    override fun onUnbind(holder: HoldPeriodTileView) {
        super.onUnbind(holder)
        carousel.reset()
    }

    fun bindPage(page: ClassPagerAdapter.Page, position: Int) {
        adapter.setPage(page, position)
    }

    fun pageAt(position: Int): ClassPagerAdapter.Page = adapter.getPage(position)

    fun selectTabAt(position: Int) {
        tabsView.tabLayout.selectTab(tabsView.tabLayout.getTabAt(position))
        // Set after the tab is selected, so the view model hears the index only once the tab row
        // shows it.
        tabSelection.value = position
    }

    companion object
}
