/*
 * Builds one fixed bot message that shows a sample of each chatbot component type, each preceded
 * by a text caption that names it. Every component and every carousel card gets its own id from
 * MessageIdGenerator.newId(). Select options, recommendations and summary cards come from the
 * SampleSelectOptions, SampleRecommendations and SampleSummaryCards helpers, so the sample data
 * can change without touching this layout.
 */
package o

import o.ChatbotContent.Component.Link.CarouselComponent
import o.ChatbotContent.Component.Link.CarouselComponent.CardItem
import o.ChatbotContent.Component.Link.LinkComponent
import o.ChatbotContent.Component.MultiSelectComponent
import o.ChatbotContent.Component.RecommendationComponent
import o.ChatbotContent.Component.SingleSelectComponent
import o.ChatbotContent.Component.TextComponent

/**
 * Kotlin creates the object on first access, so the whole catalog is built then, at most once per
 * process.
 */
object ComponentCatalog {
    /**
     * The ids are drawn once, while the list is built, and then stay the same for every later read
     * of components.
     */
    val components = ChatbotMessage.BotMessage(
        buildList<ChatbotContent.Component> {
            add(TextComponent(MessageIdGenerator.newId(), "Welcome to the Components Library! Here you can find all the components that are available for use in the chatbot."))
            add(TextComponent(MessageIdGenerator.newId(), "Select one component:"))
            add(
                SingleSelectComponent(
                    MessageIdGenerator.newId(),
                    SampleSelectOptions.singleSelectOptions(),
                    true,
                ),
            )
            add(TextComponent(MessageIdGenerator.newId(), "Select many component:"))
            add(
                MultiSelectComponent(
                    MessageIdGenerator.newId(),
                    SampleSelectOptions.multiSelectOptions(),
                    true,
                ),
            )

            // This single caption introduces both carousels that follow: one with one card and one
            // with two cards.
            add(TextComponent(MessageIdGenerator.newId(), "External link component:"))

            add(
                CarouselComponent(
                    MessageIdGenerator.newId(),
                    listOf(
                        CardItem(
                            MessageIdGenerator.newId(),
                            "https://www.fitness.example/app",
                            "Check out the Example app!",
                            "https://picsum.photos/id/160/300/200",
                        ),
                    ),
                ),
            )

            // The two cards carry the same content but still get separate ids, and each id is
            // separate from the carousel's own id.
            add(
                CarouselComponent(
                    MessageIdGenerator.newId(),
                    listOf(
                        CardItem(
                            MessageIdGenerator.newId(),
                            "https://www.fitness.example/app",
                            "Check out the Example app!",
                            "https://picsum.photos/id/160/300/200",
                        ),
                        CardItem(
                            MessageIdGenerator.newId(),
                            "https://www.fitness.example/app",
                            "Check out the Example app!",
                            "https://picsum.photos/id/160/300/200",
                        ),
                    ),
                ),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Deeplink component:"))

            // Takes an id, a target URL and the label text, in that order.
            add(
                LinkComponent(
                    MessageIdGenerator.newId(),
                    "https://members.fitness.example/collections",
                    "View our collections",
                ),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Single class recommendation:"))

            // No layout argument is passed, so the component's default layout applies.
            add(
                RecommendationComponent(
                    MessageIdGenerator.newId(),
                    recommendations = listOf(SampleRecommendations.firstRecommendation()),
                ),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Multi class recommendation carousel:"))

            add(
                RecommendationComponent(
                    MessageIdGenerator.newId(),
                    recommendations = listOf(
                        SampleRecommendations.firstRecommendation(),
                        SampleRecommendations.secondRecommendation(),
                    ),
                ),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Multi class recommendation list:"))

            // Same two recommendations as above, but with Layout.LIST passed explicitly, which is
            // what separates this sample from the carousel one.
            add(
                RecommendationComponent(
                    MessageIdGenerator.newId(),
                    RecommendationComponent.Layout.LIST,
                    listOf(
                        SampleRecommendations.firstRecommendation(),
                        SampleRecommendations.secondRecommendation(),
                    ),
                ),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Plan summary card:"))

            // The summary card is built whole by SampleSummaryCards, so no id is created here.
            add(
                SampleSummaryCards.planSummaryCard(),
            )

            add(TextComponent(MessageIdGenerator.newId(), "Workout summary card:"))

            add(
                SampleSummaryCards.workoutSummaryCard(),
            )
        },
    )
}
