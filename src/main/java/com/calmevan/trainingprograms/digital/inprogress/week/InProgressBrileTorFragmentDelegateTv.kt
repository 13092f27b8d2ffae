/*
 * Sets up the TV version of the in-progress week screen as a horizontal centering carousel fed by
 * the list controller's adapter. The carousel's layout manager reports each completed layout to
 * the presenter, and the carousel recenters after every render. Tab choices pass through a state
 * flow to the presenter while the view lifecycle lasts. Item binding and lookup go straight to the
 * injected controller.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.calmevan.trainingprograms.digital.ui.LinearLayoutManagerWithCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewHierarchy
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import shared.DimensR
import shared.PresenterProvider
import shared.BrileTorController
import shared.BrileTorState
import shared.R
import shared.WeekPresenter
import androidx.lifecycle.LifecycleOwner

class InProgressBrileTorFragmentDelegateTv
@Inject
constructor(
    presenterProvider: PresenterProvider<WeekPresenter>,
    private val controller: BrileTorController
) : InProgressBrileTorFragmentDelegate(presenterProvider) {
    override val cancelable: Boolean = true
    private val presenter: WeekPresenter = presenterProvider.get()
    val carousel: FocusRetainingCenteringCarousel by viewBinder.bind(
        R.id.classes_list_recycler,
        FocusRetainingCenteringCarousel::class
    )
    // Starts as null so filterNotNull skips it, and the presenter hears nothing until selectTab
    // runs. Picking the same index twice notifies it only once, because a StateFlow ignores equal
    // values.
    private val selectedTab = MutableStateFlow<Int?>(null)

    override fun onViewCreated(root: ViewHierarchy, viewLifecycleOwner: LifecycleOwner) {
        super.onViewCreated(root, viewLifecycleOwner)
        val padding = Carousel.Padding.values(
            DimensR.dimen.xxxHuge_64dp,
            DimensR.dimen.xxxLarge_32dp,
            DimensR.dimen.xxxHuge_64dp,
            DimensR.dimen.xxLarge_28dp,
            DimensR.dimen.small_12dp
        )
        carousel.layoutManager = LinearLayoutManagerWithCallback(
            context = carousel.context,
            orientation = RecyclerView.HORIZONTAL
        ) { presenter.onLayoutCompleted() }
        // If focus is requested during a layout pass, the carousel asks the presenter which
        // position to focus.
        carousel.setPositionToFocusWhenFocusRequestedDuringLayout { presenter.selectedPosition }
        carousel.adapter = listController.adapter
        carousel.setPadding(padding)

        tabs.tabLayout.apply {
            // Highlights the first tab only; selectedTab is not set, so the presenter is not told.
            getTabAt(0)?.select()
        }
        // A StateFlow keeps its latest value, so an index set before collection starts is still
        // delivered.
        selectedTab
            .filterNotNull()
            .onEach(presenter::onClassTabSelected)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun render(state: BrileTorState) {
        super.render(state)
        // Runs after super.render so the carousel centers on the newly rendered items.
        carousel.recenter()
    }

    fun selectTab(index: Int) {
        tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(index))
        selectedTab.value = index
    }

    fun bind(item: BrileTorController.Item, totalItemCount: Int) =
        controller.bind(item, totalItemCount)

    fun getItem(position: Int) = controller.getItem(position)

    companion object
}
