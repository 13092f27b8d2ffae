/*
 * Answers chat queries by passing the accumulated prompt text to an LLM client and sending the
 * result through a shared chat session. The greeting reads the user's first name from the
 * repository. Each query opens a reply with the session before a message is sent back.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

/**
 * Assistant that appends each user prompt to a single growing transcript,
 * then passes the full transcript to the LLM on every turn.
 *
 * Responds to [ChatResponse.Query.Prompt] with LLM-generated replies.
 */
class ChatAssistant @InjectConstructor constructor(
    private val llmClient: LlmClient,
    private val userRepository: UserRepository,
    private val chatSession: ChatSession,
) : ChatSource {

    /**
     * Only user prompts are added here, never LLM replies. Starting empty, a first prompt "hi"
     * yields "\n\nhi".
     */
    private var transcript: String = ""
    private val messageHistory = flowOf<ChatResponse.Message>()

    override fun responses(): Flow<ChatResponse> = chatSession.messages()

    override fun history(): Flow<ChatResponse.Message> = messageHistory

    override suspend fun greet(trigger: ChatTrigger) {
        // first() suspends until the user flow emits, and throws if the flow completes without
        // emitting.
        val user: User = userRepository.userFlow().first()
        val greeting = "Hi, ${user.firstName}! How can I help you today? " +
            "I can answer any questions you have about your fitness goals."
        chatSession.sendMessage(greeting)
    }

    override suspend fun onResponse(response: ChatResponse.Query) {
        chatSession.beginReply()

        if (response !is ChatResponse.Query.Prompt) {
            chatSession.sendMessage("Sorry, I don't understand that (unknown response type).")
            return
        }

        // The prompt is appended before generation, so it stays in the transcript even when
        // generation fails.
        appendTranscript(response.userText)

        try {
            val reply = llmClient.generate(transcript)
            chatSession.sendMessage(reply)
        } catch (e: Exception) {
            Timber.e(e, "Error getting LLM response")
            chatSession.sendMessage("Sorry, something went wrong. Please try again.")
        }
    }

    private fun appendTranscript(text: String) {
        transcript += "\n\n$text"
    }

}
