/*
 * Shows the active goals card inside a ComposeView for a model keyed by goalsState. bindContent
 * runs the base binding, then sets composable content that wraps ActiveGoalsCard.render in
 * ThemeWrapper.wrap, passing the state and click callback. Equality compares only the key array.
 */
package app

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import o.UndispatchedMarker
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

class OverviewActiveGoalsCardEpoxyModel(private val goalsState: ActiveGoals.State, private val onGoalsClick: () -> Unit) : BaseComposeModel("weekly-activity-goal-card") {

    /**
     * Built once from the constructor state and returned as is by equalityKeys.
     */
    private val keys: Array<out Any> = arrayOf(goalsState)

    public override fun createComposeView(context: Context) = ComposeView(context)
    public override fun bindContent(composeView: ComposeView) {
        super.bindContent(composeView)
        // The body runs unless changed masked with 0xb equals 2 and LocationPuck3DCreator returns
        // true; then SubSequence is called instead.
        composeView.setContent(composableLambdaInstance(-499378154, true) { composer: Composer, changed: Int ->
            // Skip when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !composer.LocationPuck3DCreator()) {
                // Each ChannelKtcollect1 check guards a paired call, findIgnoreUnknownProperties
                // before the content and getCertificatePinner after it, keeping the two balanced.
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(-499378154, changed, -1, "com.calmevan.profile.screen.overview.OverviewActiveGoalsCardEpoxyModel.bind.<anonymous> (OverviewActiveGoalsCardEpoxyModel.kt:20)")
                }
                // The inner lambda repeats the same test with its own flags, so it can be skipped
                // on its own.
                ThemeWrapper.wrap(false, composableLambda(composer, -446167846, true) { innerComposer: Composer, innerChanged: Int ->
                    if ((innerChanged and 0xb) != 2 || !innerComposer.LocationPuck3DCreator()) {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(-446167846, innerChanged, -1, "com.calmevan.profile.screen.overview.OverviewActiveGoalsCardEpoxyModel.bind.<anonymous>.<anonymous> (OverviewActiveGoalsCardEpoxyModel.kt:21)")
                        }
                        // Arguments travel as one array: goalsState, null, the callback and the
                        // inner composer, then fixed ints.
                        ActiveGoalsCard.render(arrayOf(goalsState, null, onGoalsClick, innerComposer, 8, 2), 395165756, -395165756, 8)
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    } else innerComposer.SubSequence()
                }, composer, 48, 1)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            } else composer.SubSequence()
        })
    }

    /**
     * onGoalsClick is not a key, so a new callback alone leaves models equal.
     */
    protected override fun equalityKeys(): Array<out Any> = keys

}
