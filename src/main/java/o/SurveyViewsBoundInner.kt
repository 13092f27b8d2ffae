/*
 * Composable content that reads the (current, total) pair from the state SurveyViewsBoundListener
 * builds. When a pair is present, it emits it through getActualImageFocusPoint.accessgetALLcp
 * together with a modifier and a spacing value.
 */
package o

import androidx.compose.runtime.Composer

internal class SurveyViewsBoundInner(
    private val progressState: setClassComplete<Pair<Int, Int>>
) : (Composer, Int) -> Unit {

    /**
     * With changed = 2, changed and 0xb is 2, so the body is skipped when LocationPuck3DCreator()
     * is true; with changed = 3 the result is 3, so the body always runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-2047946757, changed, -1, "com.calmevan.usersurveys.SurveyContainerFragmentDelegate.onViewsBound.<anonymous>.<anonymous>.<anonymous> (SurveyContainerFragmentDelegate.kt:113)")
            }
            val progress = SurveyViewsBoundListener.getProgress(progressState)
            // A null pair emits nothing, but the closing UndispatchedMarker check still runs.
            if (progress != null) {
                val modifier = onRefresh.accessgetALLcp(
                    onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 0.0f, 1, null),
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize()
                )
                val current = progress.first
                val total = progress.second
                val spacing = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize()
                // Arguments go in the order modifier, current, total, spacing, composer, 0, 0; a
                // pair of (1, 2) passes current 1 and total 2.
                getActualImageFocusPoint.accessgetALLcp(
                    arrayOf<Any?>(modifier, current, total, spacing, composer, 0, 0),
                    -2029745949,
                    2029745949,
                    current
                )
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
