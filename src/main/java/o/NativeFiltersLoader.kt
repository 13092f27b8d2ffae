/*
 * Builds a landing screen that binds a toolbar and a RecyclerView and draws each state the
 * presenter emits as one Epoxy row, chosen by the kind of state. After onViewCreated, the
 * presenter's state flow feeds the controller's setData. Row clicks and the toolbar's navigation
 * button call back into the same presenter. onDestroyView hands the recycler to
 * RecyclerViews.release.
 */
package o

import android.os.Build
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sets up the HRM landing screen: toolbar, device list and rendering of the presenter's state.
 */
class NativeFiltersLoader @InjectConstructor constructor(
    presenterProvider: ThrottlingProducer<Presenter>,
    host: DelegateHost
) : BaseLandingDelegate() {

    /**
     * The presenter is fetched once at construction, so the row callbacks, the toolbar, close and
     * the state flow all share one instance.
     */
    private val presenter = presenterProvider.get()
    private val toolbar: Toolbar by viewBinder().bind(R.id.hrm_landing_toolbar, Toolbar::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.landing_recycler, RecyclerView::class)

    // -2 is WRAP_CONTENT, -1 is MATCH_PARENT
    private val itemWidth = if (DeviceUtils.isTablet(host)) -2 else -1

    /**
     * Each state adds at most one model, and the first matching branch wins. A state that matches
     * no branch leaves the list empty.
     */
    private val controller = object : TypedEpoxyController<ViewState>() {
        override fun buildModels(model: ViewState) {
            when {
                model == DeviceState.Loading || model == DeviceState.Refreshing || model is ViewState.Failure.Error -> {
                    LoadingModel(itemWidth).addTo(this)
                }
                model == ViewState.Content.Retry -> {
                    RetryModel({
                        // Only acted on with API level 31 and newer
                        if (Build.VERSION.SDK_INT >= 31) presenter.onRetry()
                    }, itemWidth).addTo(this)
                }
                model == ViewState.Content.Dismiss -> {
                    DismissModel({ presenter.onDismiss() }, itemWidth).addTo(this)
                }
                model is ViewState.Content.Toggle -> {
                    ToggleModel({ presenter.onToggle() }, model.isChecked(), itemWidth).addTo(this)
                }
                model == ViewState.Content.Back -> {
                    EmptyModel({ _ -> presenter.onBackClick() }, itemWidth).addTo(this)
                }
                model is DeviceState.Select -> {
                    NativeRoundingFilter(model, { _ -> presenter.onDeviceSelected() }, itemWidth).addTo(this)
                }
            }
        }
    }

    override fun onViewCreated(view: ViewContainer, lifecycle: ViewLifecycle) {
        super.onViewCreated(view, lifecycle)

        toolbar.setNavigationOnClickListener { presenter.close() }
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // With no item animator, rows change between states without animation.
            itemAnimator = null
        }

        // Collection is launched in a scope obtained from the view lifecycle, so each emitted
        // state replaces the controller's data.
        presenter
            .state()
            .onEach { controller.setData(it) }
            .launchIn(LifecycleScopes.scopeOf(lifecycle))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViews.release(recycler)
    }

    /**
     * Does the same as tapping the toolbar's navigation button.
     */
    fun close() {
        presenter.close()
    }

}
