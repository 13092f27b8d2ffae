/*
 * Adapts a card-event callback into a chatbot-event callback. invoke passes each card event to
 * forward, which wraps item and action selections in the matching ChatbotEvent.Recommendation type
 * and hands that to onAction.
 */
package o

import kotlin.jvm.functions.Function1

// Turns card events into chatbot events and hands them on; other events are dropped.
internal class CarouselEventForwarder(private val onAction: Function1<ChatbotEvent, Unit>) : Function1<RecommendationCardEvent, Unit> {
    override fun invoke(p1: RecommendationCardEvent) {
        forward(p1)
    }

    fun forward(event: RecommendationCardEvent) {
        val action: ChatbotEvent? =
            when (event) {
                is RecommendationCardEvent.ItemSelected -> {
                    ChatbotEvent.Recommendation.ItemSelected(event.value())
                }

                is RecommendationCardEvent.ActionSelected -> {
                    ChatbotEvent.Recommendation.ActionSelected(event.value())
                }

                else -> {
                    null
                }
            }
        action?.let(onAction::invoke)
    }
}
