/*
 * Binds the TV tier selection screen: clicks on the two tier buttons go to the inherited handler,
 * and each state update refreshes both items and the button price labels. After base setup,
 * onViewCreated hands both buttons to the controller and turns each emitted focus index into a
 * focus request, collected in the owner's screen scope; tearDown detaches the controller.
 */
package o

import android.view.View
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tier selection screen TV delegate which binds data and handles interactions
 */
public class TierSelectionTvDelegate @InjectConstructor constructor(
    viewModel: ViewModelHost<TierSelectionFragmentViewModel>,
    private val controller: TierSelectionController,
    private val priceFormatter: TierPriceFormatter,
) : BaseTierSelectionDelegate(viewModel) {
    private val appOneButton: Button by viewBinder().bind(R.id.tier_selection_app_one_cta, Button::class)

    private val appPlusButton: Button by viewBinder().bind(R.id.tier_selection_app_plus_cta, Button::class)

    override fun onViewCreated(finder: TierViewFinder, owner: ScreenOwner) {
        super.onViewCreated(finder, owner)
        appOneButton.setOnClickListener { handler.selectAppOne() }
        appPlusButton.setOnClickListener { handler.selectAppPlus() }

        // The list order is App One first, then App Plus.
        controller.prepare(listOf(appOneButton, appPlusButton))

        // Moves focus to the view at each index the controller emits
        controller.focusedIndex()
            .onEach { position -> focusView(position, finder) }
            .launchIn(ScreenScopes.scopeOf(owner))

        // Gives App One initial focus once the focus subscription is running.
        appOneButton.requestFocus()
    }

    override fun onShown() {
        handler.onScreenShown()
    }

    override fun onHidden() {
        handler.onScreenHidden()
    }

    override fun tearDown() {
        controller.detach()
    }

    override fun updateScreen(state: TierSelectionState) {
        appOneItem.setData(data = state.appOne)
        appPlusItem.setData(data = state.appPlus)
        // Each label is formatted from its own tier plan and that tier's price in the state.
        appOneButton.text = priceFormatter.format(tierPlan = TierPlan.App, price = state.appOne.price)
        appPlusButton.text = priceFormatter.format(tierPlan = TierPlan.AppPlus, price = state.appPlus.price)
    }

    private fun focusView(position: Int, finder: TierViewFinder) {
        // If no view is found at that position, nothing gets focus.
        finder.findViewAt(position, View::class)?.requestFocus()
    }

    override fun isTvDelegate(): Boolean = true
}
