package o

import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView

internal class SubtitleViewListener(private val view: SubtitleView) : getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory {
    // Passes every cue update on to the subtitle view; all other callbacks keep their default behaviour.
    override fun ProtoBufTypeBuilder(receipt: getReceiptId) {
        super.ProtoBufTypeBuilder(receipt)
        // The view replaces its displayed cues with this list on every update.
        view.setCues((receipt.findIgnoreUnknownProperties as List<Cue>))
    }
}
