/*
 * Binds a share sheet's full-video and highlights checkboxes and its share button to a
 * ShareViewModel. Once the view is created, it collects the selected share type and the load state
 * in the view's scope and renders them onto those views. Each tap is forwarded to the view model.
 * The checkboxes are set only from the state flow, so a tap shows up once the view model emits a
 * new state.
 */
package o

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.delay

/**
 * Delegate for managing checkbox and share button states and clicks
 */
internal class TransactionState @Injectable constructor(
    viewModelProvider: InstanceProvider<ShareViewModel>,
    private val navigator: ShareNavigator
) : BaseShareDelegate() {
    /**
     * The view model is taken from the provider once, at construction, and shared by both
     * collectors and all click handlers.
     */
    private val viewModel: ShareViewModel = viewModelProvider.get()

    private val fullVideoCheckbox by rootHolder.bindView(
        R.id.share_complete_video_checkbox_cooldown_sharesheet,
        AppCompatCheckBox::class
    )

    private val highlightsCheckBox by rootHolder.bindView(
        R.id.share_highlights_checkbox_cooldown_sharesheet,
        AppCompatCheckBox::class
    )

    private val shareCooldownButton by rootHolder.bindView(
        R.id.share_cooldown_button_cooldown_sharesheet,
        Button::class
    )

    override fun onViewCreated(view: DelegateRoot, owner: DelegateOwner) {
        super.onViewCreated(view, owner)
        viewModel.stateFlow.collectIn(owner.viewScope) {
            // A null state means nothing is selected, so sharing is disabled. For example,
            // FULL_VIDEO enables the button, checks the full-video box and unchecks highlights.
            shareCooldownButton.setEnabled(it != null)
            fullVideoCheckbox.isChecked = it == ShareViewModel.ShareType.FULL_VIDEO
            highlightsCheckBox.isChecked = it == ShareViewModel.ShareType.HIGHLIGHTS
        }

        viewModel.loadState.collectIn(owner.viewScope) {
            when (it) {
                LoadState.LOADING -> shareCooldownButton.setLoading(loading = true)
                LoadState.INITIAL, LoadState.LOADED -> shareCooldownButton.setLoading(loading = false)
                LoadState.ERROR -> {
                    // Keep the loading indicator briefly before showing the error
                    delay(ERROR_DELAY)
                    shareCooldownButton.setLoading(loading = false)
                    navigator.showError(R.string.cooldown_share_error)
                }
            }
        }

        fullVideoCheckbox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleFullVideoClicked(view)
            }
        })
        highlightsCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleHighlightsTapped(view)
            }
        })
        shareCooldownButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleShareTapped(view)
            }
        })
    }

    private fun handleFullVideoClicked(view: View) {
        // The checkbox's checked state is overwritten by the next stateFlow emission.
        viewModel.completeVideoTapped()
    }

    private fun handleHighlightsTapped(view: View) {
        viewModel.highlightsTapped()
    }

    private fun handleShareTapped(view: View) {
        viewModel.shareTapped()
    }

    companion object {
        private const val ERROR_DELAY = 500L
    }
}
