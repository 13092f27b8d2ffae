package shared

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.ui.digital.button.Button
import common.CooldownShareViewModel
import common.CooldownShareViewModel.RequestState
import common.CooldownShareViewModel.ShareSelection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.InstanceProvider
import o.IntegritySink
import o.R

/**
 * CooldownShareBottomSheet's view logic (as o.CooldownShareSheet, another version's, shows it): the
 * sheet's title and its two choices, the full video and the highlights, labelled for the source
 * it shares; one choice is checked at a time, share waits for one, shows its loading while the
 * video is fetched and reports a failed share; a fetched video goes to the chooser of apps.
 */
class CooldownShareBinder @Inject constructor(
    viewModelProvider: InstanceProvider<CooldownShareViewModel>
) {
    private val viewModel = viewModelProvider.get()

    fun bindView(view: View, fragment: Fragment) {
        val fullVideoCheckbox = view.findViewById<AppCompatCheckBox>(R.id.share_complete_video_checkbox_cooldown_sharesheet)
        val highlightsCheckBox = view.findViewById<AppCompatCheckBox>(R.id.share_highlights_checkbox_cooldown_sharesheet)
        val shareCooldownButton = view.findViewById<Button>(R.id.share_cooldown_button_cooldown_sharesheet)
        val parameter = viewModel.parameter
        view.findViewById<TextView>(R.id.title_textview_cooldown_sharesheet).text = parameter.title
        val personalized = parameter.source == CooldownShareSource.PERSONALIZED
        view.findViewById<TextView>(R.id.share_complete_video_textview_cooldown_sharesheet).setText(
            if (personalized) R.string.share_cooldown_personalized_full_video_selection_title
            else R.string.share_cooldown_generic_full_video_selection_title
        )
        view.findViewById<TextView>(R.id.share_highlights_textview_cooldown_sharesheet).setText(
            if (personalized) R.string.share_cooldown_personalized_highlights_selection_title
            else R.string.share_cooldown_generic_highlights_selection_title
        )

        val owner = fragment.viewLifecycleOwner
        // The boxes show the view model's choice, not their own toggle: exactly one is checked once
        // a video is picked, and share is enabled only then.
        viewModel.selection.onEach { selection ->
            shareCooldownButton.isEnabled = selection != null
            fullVideoCheckbox.isChecked = selection == ShareSelection.FULL_VIDEO
            highlightsCheckBox.isChecked = selection == ShareSelection.HIGHLIGHTS
        }.launchIn(owner.lifecycleScope)
        owner.lifecycleScope.launch {
            viewModel.requestState.collect { requestState ->
                when (requestState) {
                    RequestState.INITIAL, RequestState.COMPLETE -> shareCooldownButton.setLoading(false)
                    RequestState.LOADING -> shareCooldownButton.setLoading(true)
                    RequestState.ERROR -> {
                        // Keep the loading state visible briefly before reporting the error
                        delay(500)
                        shareCooldownButton.setLoading(false)
                        IntegritySink(fragment.requireActivity()).show(R.string.cooldown_share_error)
                    }
                }
            }
        }
        viewModel.shareIntents().onEach { chooser ->
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(chooser, CooldownShareBottomSheet.SHARE_REQUEST_CODE)
        }.launchIn(owner.lifecycleScope)

        fullVideoCheckbox.setOnClickListener { viewModel.selectFullVideo() }
        highlightsCheckBox.setOnClickListener { viewModel.selectHighlights() }
        shareCooldownButton.setOnClickListener { viewModel.share() }
    }
}
