package app

import android.widget.TextView

import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import o.BaseViewDelegate
import o.ViewVisibility

/**
 * Header of the in-class metrics section: a title and the audio cues toggle button.
 */
public class MetricsSectionHeaderViewDelegate @Inject constructor() : BaseViewDelegate() {
  private val titleTextView: TextView by delegatedViewFinder
    .findView(R.id.inclass_metrics_tab_header, TextView::class)
  private val audioCuesButton: Button by delegatedViewFinder
    .findView(R.id.inclass_metrics_tab_header_audio_cues, Button::class)

  public fun setTitle(title: String) {
    titleTextView.text = title
  }

  /**
   * Shows the audio cues button only for [AudioCuesState.Available]; its label offers the opposite of the current setting.
   */
  public fun bindAudioCues(state: AudioCuesState, onAudioCuesClick: () -> Unit) {
    val isAvailable = state is AudioCuesState.Available
    // Visibility is set in both branches, so a reused view hides the button again when cues become
    // unavailable.
    ViewVisibility.setVisible(audioCuesButton, isAvailable)
    if (isAvailable) {
      // isAvailable is true only for Available, so state is smart-cast to it; enabled cues offer
      // turning off.
      val textRes = if (state.isEnabled) {
        R.string.audio_cues_turn_off
      } else {
        R.string.audio_cues_turn_on
      }
      audioCuesButton.setText(textRes)
      // Text and listener change only while available; a hidden button keeps its previous ones.
      audioCuesButton.setOnClickListener { onAudioCuesClick() }
    }
  }
}
