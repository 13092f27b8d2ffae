/*
 * Builds, on first use of the object, one fixed conversation tree in which a step shows bot
 * messages and then offers user answers, each paired with an outcome. A Next outcome continues
 * into another step, while a Perform outcome runs an action instead of replying. Every message
 * takes its id from MessageIdGenerator.newId() while the tree is built, so ids follow the order
 * the values are declared in. The messages getter hands out that same tree on every call.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType

/**
 * Catalog of chat bot messages organized in a conversation tree.
 */
object MessageCatalog {
    /**
     * Evaluated once, when the object is initialized, so every caller shares these message
     * instances and ids.
     */
    private val messageSet = run {
        // Greeting message
        val greeting =
            ChatMessage.Bot.Text(
                MessageIdGenerator.newId(),
                "Hello! Great job on your workout yesterday! \uD83C\uDF89",
            )

        // Bot card summarizing a workout, placed between the greeting and the question in the
        // opening list.
        val workout = ChatMessage.Bot.Workout.Summary(MessageIdGenerator.newId(),
            "https://cdn.example/images/workout.png",
            "20 min Core Strength",
            CommonWorkoutMetricsType.FLOOR,
            CommonWorkoutData(120.0,
                null,
                null,
                null,
                null,
                200.0,
                1600000000,
                null,
                null,
                null,
                "123", 100.0, 25.0, 25.0, 50.0,
                0.0,
                0.0))

        val welcome =
            ChatMessage.Bot.Text(
                MessageIdGenerator.newId(),
                "How are you today?",
            )

        // Opening bot messages of the root step, shown in this order before any answer is offered.
        val messages =
            listOf(
                greeting,
                workout,
                welcome,
            )

        // Answers to the greeting question
        // Response from "Good"
        val goodAns =
            ChatMessage.User.Text(
                MessageIdGenerator.newId(),
                "Good",
            )

        // Bot reply to "Good"; its step offers "Thanks!" as the only further answer.
        val goodReplyAns =
            ChatMessage.Bot.Text(
                MessageIdGenerator.newId(),
                "That's great!",
            )

        val goodReplyThanks =
            ChatMessage.User.Text(
                MessageIdGenerator.newId(),
                "Thanks!",
            )
        // Ends the "Good" branch: its step is built with no answers, so nothing more is offered.
        val goodReplyThanksConversation =
            ChatMessage.Bot.Text(
                MessageIdGenerator.newId(),
                "You're welcome!",
            )

        // Answer "Bad" leads to a step holding only the bot reply, with no further answers.
        val ans3 =
            ChatMessage.User.Text(
                MessageIdGenerator.newId(),
                "Bad",
            )

        val ans3BadReply =
            ChatMessage.Bot.Text(
                MessageIdGenerator.newId(),
                "That's too bad!",
            )

        // Unlike the other answers, this one gets no bot reply; it maps to a Perform outcome.
        val subscription =
            ChatMessage.User.Text(
                MessageIdGenerator.newId(),
                "Onboarding",
            )

        // Action carrying the key from Features.Feature.ONBOARDING.key() so the onboarding feature
        // can be opened.
        val subscriptionPrompt =
            ChatMessage.Action.OpenFeature(
                Features.Feature.ONBOARDING
                    .key(),
            )

        // Root step: each pair maps one user answer to what happens when it is chosen.
        return@run ChatFlow.Step(
            messages, // opening messages
            listOf(
                goodAns to
                    ChatFlow.Outcome.Next(
                        ChatFlow.Step(
                            goodReplyAns,
                            listOf(
                                goodReplyThanks to
                                    ChatFlow.Outcome.Next(
                                        ChatFlow.Step(goodReplyThanksConversation)
                                    )
                            )
                        )
                    ),
                ans3 to
                    ChatFlow.Outcome.Next(
                        ChatFlow.Step(
                            ans3BadReply,
                        )
                    ),
                subscription to ChatFlow.Outcome.Perform(subscriptionPrompt),
            )
        )
    }

    /**
     * Returns the prebuilt tree rather than building a new one.
     */
    val messages
        get() = messageSet
}
