/*
 * Binds a ComposeView to a challenge card for one ChallengeItem, keyed by the item's modelId. bind
 * nests three composable lambdas. The outer one wraps the content in AppTheme. The middle one
 * reads the title, subtitle, caption and a Float progress from the item and passes them, with the
 * click handler, to ChallengeCard.display. The inner one draws a ProgressIndicator in the card's
 * slot. Each lambda skips its body when the composer reports it may skip, and opens and closes a
 * trace event while tracing is active.
 */
package app

import androidx.compose.ui.platform.ComposeView

public final class HomeActivityChallengeItemEpoxyModel public constructor(
    private val dependency: ChallengeItem,
    private val onClick: Function0<Unit>,
) : BoundItemModel<ComposeView>(dependency.modelId()) {
  public override fun bind(`object`: ComposeView): Unit {
    // Runs the base model's binding before the view's content is replaced.
    super.bind(`object`)
    `object`.setContent(ComposableLambdas.composableLambdaInstance(1453512717, true, {
        composer: UiComposer, changed: Int ->
      // Skip recomposition when nothing changed
      if ((changed and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        if (ComposeTracing.isTraceInProgress()) {
          ComposeTracing.traceEventStart(1453512717, changed, -1, "com.example.featured.digital.activitytrends.HomeActivityChallengeItemEpoxyModel.bind.<anonymous> (HomeActivityChallengeItemEpoxyModel.kt:20)")
        }
        AppTheme.wrap(false, ComposableLambdas.composableLambda(composer, -441166140, true, {
            composer1: UiComposer, changed1: Int ->
          if ((changed1 and 0xb) == 2 && composer1.isSkipping()) {
            composer1.skipToGroupEnd()
          } else {
            if (ComposeTracing.isTraceInProgress()) {
              ComposeTracing.traceEventStart(-441166140, changed1, -1, "com.example.featured.digital.activitytrends.HomeActivityChallengeItemEpoxyModel.bind.<anonymous>.<anonymous>.<anonymous> (HomeActivityChallengeItemEpoxyModel.kt:22)")
            }
            // The card is given a fixed 292 dp dimension through this modifier.
            val modifier = ModifierSizing.applyDimensions(UiModifier.DEFAULT, Dimensions.dp(292), 0F, 2, null)
            val title = dependency.title()
            val subtitle = dependency.subtitle()
            // Float value read through the item's member dispatcher
            val progress = ChallengeItem.dispatch(arrayOf<Any>(dependency), 2083810740, -2083810740, System.identityHashCode(dependency)) as Float
            val caption = dependency.caption()
            // onClick is passed straight through, so a tap on the card calls the handler given to
            // this model's constructor.
            ChallengeCard.display(title, subtitle, caption, progress, ComposableLambdas.composableLambda(composer1, 544761068, true, {
                scope: CardScope, composer2: UiComposer, changed2: Int ->
              if ((changed2 and 0x51) == 16 && composer2.isSkipping()) {
                composer2.skipToGroupEnd()
              } else {
                if (ComposeTracing.isTraceInProgress()) {
                  ComposeTracing.traceEventStart(544761068, changed2, -1, "com.example.featured.digital.activitytrends.HomeActivityChallengeItemEpoxyModel.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeActivityChallengeItemEpoxyModel.kt:28)")
                }
                // Progress is fetched again through the dispatcher rather than reusing the value
                // captured above, so the indicator shows what the dispatcher returns at draw time.
                ProgressIndicator.show(ChallengeItem.dispatch(arrayOf<Any>(dependency), 2083810740, -2083810740, System.identityHashCode(dependency)) as Float, null, composer2, 0, 2)
                // Closes the trace event opened at the start of this lambda, and only while
                // tracing is active, so starts and ends stay paired.
                if (ComposeTracing.isTraceInProgress()) {
                  ComposeTracing.traceEventEnd()
                }
              }
            }), modifier, CardSize.COMPACT, 0F, false, false, onClick, composer1, 1794048, 0, 896)
            if (ComposeTracing.isTraceInProgress()) {
              ComposeTracing.traceEventEnd()
            }
          }
        }), composer, 48, 1)
        if (ComposeTracing.isTraceInProgress()) {
          ComposeTracing.traceEventEnd()
        }
      }
    }))
  }
}
