/*
 * Renders a debug screen for a heart rate monitor. The view model's `transitionStates` flow feeds
 * an Epoxy controller, which rebuilds a list of text rows and buttons for the current `HrmState`.
 * Each button calls a matching view model action. `onBindViews` first gives the recycler its
 * layout manager and the controller's adapter, then starts collecting states in the view's scope.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The view model is taken from the provider once, when the fragment is constructed.
 */
class HrmDebugFragment @Injected constructor(viewModelProvider: ModelProvider<HrmDebugViewModel>) : BaseFragment() {
    private val viewModel: HrmDebugViewModel = viewModelProvider.get()
    /**
     * Bound lazily through the view finder, so it is first read in `onBindViews`, once views
     * exist.
     */
    private val recycler: RecyclerView by viewFinder().bindView(R.id.settings_recycler, RecyclerView::class)

    /**
     * Every `setData` call reruns `buildModels` for the whole list. The string ids identify rows,
     * so Epoxy can diff one build against the next.
     */
    private val controller = object : TypedEpoxyController<HrmState>() {
        override fun buildModels(data: HrmState) {
            // `Connected` is matched with `is` because it carries device fields; the other states
            // are compared as single values.
            when (data) {
                HrmState.Loading -> addLoadingRow()

                // With no device, only onboarding-status toggles and launch actions are offered.
                HrmState.Disconnected -> {
                    addText("disconnected", "Disconnected")
                    addButton("onboardingIncompleteButton", "Onboarding Status == Incomplete") {
                        viewModel.markOnboardingIncomplete()
                    }
                    addButton("onboardingCompleteButton", "Onboarding Status == Complete") {
                        viewModel.markOnboardingComplete()
                    }
                    addButton("pairingAndOnboarding", "Launch Pairing & Onboarding") {
                        viewModel.startPairingAndOnboarding()
                    }
                    addButton("launchHelpScreen", "Launch Help Screen") {
                        viewModel.openHelpScreen()
                    }
                }

                HrmState.NonHestia -> addText("nonHestia", "A Non-Acme HRM is connected.")

                is HrmState.Connected -> {
                    addText("name", "Name: ${data.name}")
                    addText("model", "Model: ${data.model}")
                    addText("firmware", "Firmware Version: ${data.firmwareVersion}")
                    addText("serialNumber", "Serial Number: ${data.serialNumber}")
                    addButton("classStart", "class start haptic") {
                        viewModel.playClassStartHaptic()
                    }
                    addButton("classTransition", "class transition haptic") {
                        viewModel.playClassTransitionHaptic()
                    }
                    addButton("classEnd", "class end haptic") {
                        viewModel.playClassEndHaptic()
                    }

                    // The zones line is rebuilt from each new state, so it changes after zones are
                    // set, cleared or tested.
                    addText("hrZones", "Heart Rate Zones: ${data.hrZones.describe()}")
                    addButton("userHrZones", "Set users HR Zones") {
                        viewModel.setUserHrZones()
                    }
                    addButton("clearHrZones", "Clear HR Zones") {
                        viewModel.clearHrZones()
                    }
                    addButton("testHrZones", "test HR Zones (80,95,110,125)") {
                        viewModel.testHrZones()
                    }
                    // The label row and the button share text but need distinct ids.
                    addText("factoryResetText", "Factory Reset")
                    addButton("factoryResetButton", "Factory Reset") {
                        viewModel.resetFactory()
                    }
                }
            }
        }
    }

    /**
     * Extensions on `EpoxyController` let `buildModels` call these with the controller as
     * receiver; `addTo` adds the model to the build in progress.
     */
    private fun EpoxyController.addText(id: String, text: String) {
        DebugTextModel(id, text).addTo(this)
    }

    private fun EpoxyController.addButton(id: String, text: String, onClick: () -> Unit) {
        DebugButtonModel(id, text, onClick).addTo(this)
    }

    override fun onBindViews(views: BoundViews, owner: ViewOwner) {
        super.onBindViews(views, owner)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = controller.adapter

        // Collection is tied to the view scope, so it ends with the views; each emitted state
        // triggers a full rebuild.
        viewModel.transitionStates.onEach(
            controller::setData
        ).launchIn(owner.viewScope())
    }
}
