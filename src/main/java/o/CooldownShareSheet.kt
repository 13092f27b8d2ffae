/*
 * Renders a share sheet with two checkboxes and a share button, all driven by a view model. Taps
 * are forwarded to the view model, which publishes a selection and a request state. Two
 * collectors, scoped to the sheet lifecycle, map those back onto the widgets, so the checkbox
 * states come from the selection flow and the button shows loading while a request runs.
 */
package o

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CooldownShareSheet @InjectConstructor constructor(
    viewModelProvider: ThrottlingProducer<CooldownShareViewModel>,
    private val errorSink: IntegritySink,
) : BaseFragment() {

    /**
     * The view model is taken from the provider once, when the sheet is constructed, so both
     * collectors and all click handlers share one instance.
     */
    private val viewModel = viewModelProvider.get()

    private val fullVideoCheckbox: AppCompatCheckBox by connect().bind(R.id.share_complete_video_checkbox_cooldown_sharesheet, AppCompatCheckBox::class)
    private val highlightsCheckBox: AppCompatCheckBox by connect().bind(R.id.share_highlights_checkbox_cooldown_sharesheet, AppCompatCheckBox::class)
    private val shareCooldownButton: Button by connect().bind(R.id.share_cooldown_button_cooldown_sharesheet, Button::class)

    override fun onViewCreated(container: SheetContainer, lifecycle: SheetLifecycle) {
        super.onViewCreated(container, lifecycle)

        // A null selection disables sharing and unchecks both boxes. A non-null one checks only
        // the matching box, so the two are never checked together.
        FlowCollection.collectIn(viewModel.selection, SheetScopes.scopeOf(lifecycle), FlowCollector<CooldownShareViewModel.ShareSelection?> { selection ->
            shareCooldownButton.isEnabled = selection != null
            fullVideoCheckbox.isChecked = selection == CooldownShareViewModel.ShareSelection.FULL_VIDEO
            highlightsCheckBox.isChecked = selection == CooldownShareViewModel.ShareSelection.HIGHLIGHTS
        })
        FlowCollection.collectIn(viewModel.requestState, SheetScopes.scopeOf(lifecycle), FlowCollector<RequestState> { requestState ->
            when (requestState) {
                RequestState.INITIAL,
                RequestState.COMPLETE -> shareCooldownButton.setLoading(false)
                RequestState.LOADING -> shareCooldownButton.setLoading(true)
                // While this pause runs the collector is suspended, so any later request state is
                // applied only after the error has been shown.
                RequestState.ERROR -> {
                    // Keep the loading state visible briefly before reporting the error
                    delay(500)
                    shareCooldownButton.setLoading(false)
                    errorSink.showError(R.string.cooldown_share_error)
                }
            }
        })
        fullVideoCheckbox.setOnClickListener(::onFullVideoClick)
        highlightsCheckBox.setOnClickListener(::onHighlightsClick)
        shareCooldownButton.setOnClickListener(::onShareClick)
    }

    private fun onFullVideoClick(view: View) {
        viewModel.selectFullVideo()
    }

    private fun onHighlightsClick(view: View) {
        viewModel.selectHighlights()
    }

    private fun onShareClick(view: View) {
        viewModel.share()
    }

    companion object

}
