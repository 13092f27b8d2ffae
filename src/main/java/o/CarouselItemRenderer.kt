/*
 * Emits the single carousel item. For each recommendation it builds a padded, width-limited
 * modifier and dispatches a recommendation card with the shared card callback. When the item scope
 * is unchanged and the composer allows skipping, it skips all of this. CarouselSlotLambda creates
 * it with the recommendations, width scale and callback.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class CarouselItemRenderer(
    private val recommendations: ChatbotMessage.Content.WorkoutRecommendations,
    private val widthScale: Float,
    private val onCardEvent: Function1<RecommendationCardEvent, Unit>
) : Function3<LazyItemContext, UiComposer, Int, Unit> {

    override fun invoke(p1: LazyItemContext, p2: UiComposer, p3: Int) {
        render(p1, p2, p3)
    }

    fun render(itemScope: LazyItemContext, composer: UiComposer, changed: Int) {
        var dirty = changed
        // If the caller left itemScope's three-bit slot at zero, the composer compares it and
        // records 4 for changed or 2 for the same.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }

        // Skipping needs the masked flags to equal exactly 18: 2 for an unchanged itemScope plus
        // 16 in the next slot, with bit 0 clear. Otherwise every card is emitted again.
        if (dirty and 91 == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else  {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    111916750, dirty, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.WorkoutRecommendationsCarousel.<anonymous>.<anonymous> (WorkoutRecommendationsComponent.kt:66)"
                )
            }

            recommendations.items().forEachIndexed { index, recommendation ->
                composer.startReplaceableGroup(-1106434868)
                // The last item gets no trailing gap.
                val itemPadding: PaddingSpec =
                    if (recommendations.items().lastIndex == index) {
                        Paddings.all(Dimensions.dp(0))
                    } else  {
                        // Only the third padding value comes from the theme's carousel spacing;
                        // the other values passed are zero.
                        Paddings.paddingValues(0.0f, 0.0f, ThemeSpacing.INSTANCE.current(composer, ThemeSpacing.changedFlags).carouselSpacing(),
                            0.0f, 11, null)
                    }
                composer.endReplaceableGroup()

                val itemModifier: UiModifier =
                    Paddings.padding(
                        itemScope.fillParentMaxWidth(
                            Sizing.width(
                                UiModifier.DEFAULT,
                                Dimensions.dp(324)
                            ), 1.0f / widthScale
                        ), itemPadding
                    )
                val workout = recommendation.workout()
                val cardChanged = RecommendedWorkout.changedFlags
                // Every card receives the same onCardEvent, so all card events go through one
                // forwarder.
                RecommendationCards.dispatch(
                    arrayOf(
                        workout, itemModifier, onCardEvent, composer, cardChanged, 0
                    ),
                    -1002883103, 1002883104, cardChanged
                )
            }

            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
