package app

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate
import o.setVisible

class AudioCuesHeaderBinder @InjectConstructor constructor() : BaseViewDelegate() {

  private val titleTextView: TextView by viewBinder().bindView(R.id.inclass_metrics_tab_header, TextView::class)
  private val audioCuesButton: Button by viewBinder().bindView(R.id.inclass_metrics_tab_header_audio_cues, Button::class)

  fun setTitle(title: String) {
    titleTextView.text = title
  }

  fun bind(
    audioCueSetting: AudioCueSetting,
    audioCuesClickListener: () -> Unit
  ) {
    // Only an Available setting shows the button. Any other setting hides it and leaves its old
    // text and click listener in place.
    val isAudioCuesEnabled = audioCueSetting is AudioCueSetting.Available
    audioCuesButton.setVisible(isAudioCuesEnabled)

    if (isAudioCuesEnabled) {
      // isAudioCuesEnabled is true only for Available, so audioCueSetting is smart-cast to it here.
      // The label names the action a tap takes, not the current state.
      val buttonTextRes =
        if (audioCueSetting.isEnabled()) {
          R.string.audio_cues_turn_off
        } else {
          R.string.audio_cues_turn_on
        }

      audioCuesButton.setText(buttonTextRes)
      audioCuesButton.setOnClickListener {
        audioCuesClickListener()
      }
    }
  }
}
