/*
 * Adds one item to the lazy row, keyed by the recommendations' id. Its content is a
 * CarouselItemRenderer that emits every card, so all cards sit under that one item.
 */
package o

import kotlin.jvm.functions.Function1

internal class CarouselSlotLambda(private val recommendations: ChatbotMessage.Content.WorkoutRecommendations, private val widthScale: Float, private val onCardEvent: Function1<RecommendationCardEvent, Unit>) : Function1<LazyItemsScope, Unit> {
    override fun invoke(p1: LazyItemsScope) {
        addItem(p1)
    }

    fun addItem(p1: LazyItemsScope) {
        LazyItems.item(
            p1, recommendations.id(), null, ComposableLambdas.instance(
                111916750, true, CarouselItemRenderer(
                    recommendations, widthScale, onCardEvent
                )
            ), 2, null
        )
    }
}
