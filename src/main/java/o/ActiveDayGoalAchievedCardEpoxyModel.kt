/*
 * Renders an active-day goal-achieved card as an Epoxy item inside a reusable ComposeView. The
 * hook that receives a view casts it and calls bind, which sets Compose content wrapping the card
 * in AppTheme. The card gets the adapter's text, secondName and the onBind callback. getKeys
 * exposes only adapter and secondName as key values, so onBind is not among them.
 */
package o

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

public class ActiveDayGoalAchievedCardEpoxyModel(
    id: String = "active_day_goal_achieved_card",
    private val adapter: GoalAchievedTitle,
    private val secondName: String,
    private val onBind: Function0<Unit>,
) : BaseComposeEpoxyModel(id) {
    /**
     * Returns the array built at construction, so the keys hold the constructor values for the
     * model's whole lifetime.
     */
    protected override fun getKeys(): Array<Any> = head

    private val head: Array<Any> = arrayOf(adapter, secondName)

    protected override fun BuiltInFictitiousFunctionClassFactory(): Int = ComposeR.layout.reusable_compose_view

    /**
     * The cast throws for null or for any view that is not a ComposeView, so the inflated layout
     * must be one.
     */
    override fun BuiltInFictitiousFunctionClassFactory(view: Any?) {
        this.bind(view as ComposeView)
    }

    public fun bind(composeView: ComposeView): Unit {
        // setContent replaces any earlier content, so a recycled view that is rebound shows only
        // this model's card.
        composeView.setContent(
            content =
                composableLambdaInstance(
                    1875888614, true) { interpolator: Composer, changed: Int ->
                    // Skips this group when its inputs are unchanged and recomposition may be skipped
                    if ((changed and 0xb) == 2 && interpolator.LocationPuck3DCreator()) {
                        interpolator.SubSequence()
                    } else {
                        // Runs only when ChannelKtcollect1 returns true and passes the group key,
                        // the changed flags and a source label. It pairs with the
                        // getCertificatePinner call under the same check at the end of the block.
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(
                                1875888614,
                                changed,
                                -1,
                                "com.calmevan.personalizedplans.core.weeklyplan.epoxy.ActiveDayGoalAchievedCardEpoxyModel.bind.<anonymous> (ActiveDayGoalAchievedCardEpoxyModel.kt:22)",
                            )
                        }
                        AppThemeKt.AppTheme(false,
                            composableLambda(interpolator, -689328982, true) { interpolator: Composer, changed: Int ->
                                if ((changed and 0xb) == 2 && interpolator.LocationPuck3DCreator()) {
                                    interpolator.SubSequence()
                                } else {
                                    if (UndispatchedMarker.ChannelKtcollect1()) {
                                        UndispatchedMarker.findIgnoreUnknownProperties(
                                            -689328982,
                                            changed,
                                            -1,
                                            "com.calmevan.personalizedplans.core.weeklyplan.epoxy.ActiveDayGoalAchievedCardEpoxyModel.bind.<anonymous>.<anonymous> (ActiveDayGoalAchievedCardEpoxyModel.kt:23)",
                                        )
                                    }
                                    // getText is read each time this group composes. null goes to
                                    // the card's third parameter, and onBind is passed through
                                    // unchanged as its callback.
                                    ActiveDayGoalAchievedCardKt.ActiveDayGoalAchievedCard(
                                        adapter.getText(),
                                        secondName,
                                        null,
                                        onBind,
                                        interpolator,
                                        0, 4)
                                    if (UndispatchedMarker.ChannelKtcollect1()) {
                                        UndispatchedMarker.getCertificatePinner()
                                    }
                                }
                            }, interpolator, 48, 1)
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                })
    }
}
