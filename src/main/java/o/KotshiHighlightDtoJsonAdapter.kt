/*
 * Shows a settings list inside a fragment delegate. When the view is bound, it wires the toolbar's
 * back button and the recycler, then feeds each state the view model emits into an Epoxy
 * controller. The controller turns a DeviceSlot into one row model, and every row carries the
 * shared selectedIndex. Row clicks call back into the same view model, and detaching clears the
 * recycler.
 */
package o

import android.os.Build
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class KotshiHighlightDtoJsonAdapter @Inject constructor(
    viewModelProvider: checkOffset<SettingsViewModel>,
    tagAdapter: KotshiPolarisTagJsonAdapter,
) : FragmentDelegate() {

    /**
     * Obtained once at construction, so the toolbar, every row lambda and navigateBack all act on
     * this one instance.
     */
    private val viewModel: SettingsViewModel = viewModelProvider.get()

    private val toolbar: Toolbar by getRootHolder().bindView(R.id.hrm_landing_toolbar, Toolbar::class)
    private val recycler: RecyclerView by getRootHolder().bindView(R.id.landing_recycler, RecyclerView::class)

    /**
     * Evaluated once when the delegate is built: -2 if FeatureCheck.dispatch returns true,
     * otherwise -1, and the result never changes afterwards.
     */
    private val selectedIndex =
        if (FeatureCheck.dispatch(
                arrayOf<Any>(tagAdapter),
                509129814,
                -509129814,
                System.currentTimeMillis().toInt()
            ) as Boolean
        ) {
            -2
        } else {
            -1
        }

    private val controller = object : TypedEpoxyController<DeviceSlot>() {
        override fun buildModels(data: DeviceSlot) {
            when (data) {
                // Empty, Loading and any Divider all render the same header model rather than a
                // row.
                DeviceSlotBase.Empty,
                DeviceSlotBase.Loading,
                is DeviceSlot.Pending.Divider -> HeaderModel(selectedIndex).addTo(this)
                DeviceSlot.Row.Details ->
                    ButtonRowModel(
                        {
                            // On API levels below 31 this click does nothing at all.
                            if (Build.VERSION.SDK_INT >= 31) {
                                viewModel.loadPurchaseDetails()
                            }
                        },
                        selectedIndex
                    ).addTo(this)
                DeviceSlot.Row.Done -> ActionRowModel(
                    { viewModel.onDone() },
                    selectedIndex
                ).addTo(this)
                is DeviceSlot.Row.Toggle ->
                    ToggleRowModel(
                        { viewModel.refresh() },
                        data.enabled,
                        selectedIndex
                    ).addTo(this)
                DeviceSlot.Row.Link -> LinkRowModel(
                    { viewModel.openLink() },
                    selectedIndex
                ).addTo(this)
                is DeviceSlotBase.Item ->
                    ItemRowModel(
                        data,
                        {
                            // Goes through the view model's static entry point
                            SettingsViewModel.dispatch(
                                arrayOf<Any>(viewModel),
                                -775621164,
                                775621164,
                                System.identityHashCode(viewModel)
                            )
                        },
                        selectedIndex
                    ).addTo(this)
                else -> {}
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after the superclass detach so the recycler is cleared once the delegate has let go
        // of the fragment.
        RecyclerViewUtils.clear(recycler)
    }

    override fun onViewBound(
        rootHolder: RootHolder,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onViewBound(rootHolder, lifecycleOwner)
        val toolbar = toolbar
        toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        val recyclerView = recycler
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = controller.adapter
        // With no item animator, each setData rebuild replaces rows without change animations.
        recyclerView.itemAnimator = null
        // Every emission rebuilds all models; collection runs in the lifecycleScope of the owner
        // passed in, so it ends when that scope is cancelled.
        viewModel.state()
            .onEach(controller::setData)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Performs the same back navigation as the toolbar's navigation button.
     */
    fun navigateBack() {
        viewModel.navigateBack()
    }

}
