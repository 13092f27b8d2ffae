/*
 * Wires two tier-selection buttons to the view model: a click on either button picks its option,
 * each id emitted by the fragment's UI state moves focus to that view, and each state change
 * updates both labels and button texts. Listeners and the focus collector are set up in
 * onViewsBound after the base class call, and the collector runs in the header's lifecycle scope.
 * onResume asks the view model to refresh, and onStop and onDestroy pass the fragment and the
 * model to static entry points.
 */
package app

import android.view.View
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TierSelectionAppButtonsDelegate @InjectConstructor constructor(
    viewModel: ViewModelSource<TierSelectionFragmentViewModel>,
    private val fragment: TierSelectionFragment,
    private val strings: TierSelectionStrings
) : TierSelectionFragmentDelegate(viewModel) {

    private val appOneButton: Button by viewBinder().findExisting(R.id.tier_selection_app_one_cta, Button::class)
    private val appPlusButton: Button by viewBinder().findExisting(R.id.tier_selection_app_plus_cta, Button::class)

    override fun onViewsBound(view: ScheduledClassDetailsDelegate, header: ViewBindingHeader) {
        super.onViewsBound(view, header)
        appOneButton.setOnClickListener { viewModel().selectAppOne() }
        appPlusButton.setOnClickListener { viewModel().selectAppPlus() }
        // The fragment receives the buttons as a list with app one first and app plus second.
        fragment.setButtons(listOf(appOneButton, appPlusButton))
        fragment.uiState()
            .onEach { focusView(it, view) }
            .launchIn(header.lifecycleScope)

        // Explicitly request initial focus.
        appOneButton.requestFocus()
    }

    override fun onResume() {
        viewModel().refresh()
    }

    override fun onDestroy() {
        val model = viewModel()
        // Static entry point, keyed by two offsets and the instance's identity hash.
        TierSelectionFragmentViewModel.onCleared(
            arrayOf<Any?>(model), 789842973, -789842973, System.identityHashCode(model)
        )
    }

    override fun onStop() {
        // Static entry point, keyed by two offsets and the instance's identity hash.
        TierSelectionFragment.clearButtons(
            arrayOf<Any?>(fragment), 1718314091, -1718314091, System.identityHashCode(fragment)
        )
    }

    override fun onStateChanged(state: TierSelectionViewState) {
        appOneLabel().setData(state.appOne())
        appPlusLabel().setData(state.appPlus())
        // Each button's text is built by strings.format from its option and that option's state
        // text, so it is set from the same state as its label above.
        appOneButton.setText(strings.format(TierSelectionOption.AppOne, state.appOne().text()))
        appPlusButton.setText(strings.format(TierSelectionOption.AppPlus, state.appPlus().text()))
    }

    private fun focusView(id: Int, views: ScheduledClassDetailsDelegate) {
        // Because of the safe call, a null from requireView moves no focus and raises nothing
        // here.
        views.requireView(id, View::class)?.requestFocus()
    }

    override fun hasButtons() = true
}
