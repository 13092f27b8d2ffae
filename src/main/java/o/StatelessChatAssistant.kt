package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import javax.inject.Inject

internal class StatelessChatAssistant @Inject constructor(
    private val llm: LlmClient,
    private val userRepository: UserRepository,
    private val chatRepo: ChatRepository,
) : ChatSession {

    private val events: Flow<ChatUpdate.Event> = flowOf()

    override fun updates(): Flow<ChatUpdate> = chatRepo.messages()

    override fun workoutItems(): Flow<ChatUpdate.Event> = events

    override suspend fun greet(request: ChatRequest) {
        // Suspends until the user flow emits its first value.
        val firstName = userRepository.currentUserFlow().first().firstName
        val msg = """
            Hi, $firstName! How can I help you today?

            I can recommend workouts, or answer any questions you have about your fitness goals.
        """.trimIndent()
        chatRepo.addAssistantMessage(text = msg)
    }

    override suspend fun handleReply(reply: ChatUpdate.Reply) {
        // Runs before any assistant message is added for this reply.
        chatRepo.ensureLoaded()
        var replyText: String
        var workouts: List<LlmResponse.LlmWorkout> = emptyList()
        when (reply) {
            is ChatUpdate.Reply.Text -> {
                try {
                    val response = llm.complete(reply.text())
                    replyText = response.text
                    workouts = response.workouts
                } catch (e: Exception) {
                    Timber.e(e, "Error getting LLM response")
                    replyText = "Sorry, something went wrong. Please try again."
                }
            }

            else -> replyText = "Sorry, I don't understand that (unknown response type)."
        }

        // The text message is always added before any workout plan.
        chatRepo.addAssistantMessage(text = replyText)
        if (workouts.isEmpty()) return

        publishWorkouts(workouts)
    }

    /**
     * Publishes one list suggestion, keeping the order of the workouts and mapping duration to
     * durationMinutes.
     */
    private suspend fun publishWorkouts(workouts: List<LlmResponse.LlmWorkout>) {
        val planUpdate = ChatUpdate.Plan.Suggestions(
            text = WorkoutTexts.recommendationIntro(),
            kind = ChatUpdate.Plan.Suggestions.Kind.LIST,
            items = workouts.map { workout ->
                ChatUpdate.Plan.Suggestions.Item(
                    id = workout.id,
                    title = workout.title,
                    durationMinutes = workout.duration,
                    difficulty = workout.difficulty,
                    imageUrl = workout.imageUrl,
                )
            },
        )

        val update = ChatUpdate(plan = planUpdate)
        chatRepo.publish(update, isAgent = true)
    }
}
