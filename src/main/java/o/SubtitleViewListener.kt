package o

import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView

internal class SubtitleViewListener(private val view: SubtitleView) : Player.Listener {
    // Passes every cue update on to the subtitle view; all other callbacks keep their default behaviour.
    override fun onCues(receipt: CueGroup) {
        super.onCues(receipt)
        // The view replaces its displayed cues with this list on every update.
        view.setCues((receipt.cues as List<Cue>))
    }
}
