package chatbot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.ChatEntryPoint

/**
 * The chat-bot screen's conversation: it asks the coach for its opening answer, sends each chosen
 * response (shown as the member's message) and shows the answer, or the failure with "Try again".
 */
class ChatBotViewModel(private val repository: ChatBotRepository) : ViewModel() {

    private val state = MutableStateFlow(ChatBotViewState())
    val viewState: StateFlow<ChatBotViewState> = state.asStateFlow()

    private var arguments: ChatBotArguments? = null
    private var navigate: (String) -> Unit = {}
    /** The last request: the response sent (null: the opening), asked again on "Try again". */
    private var lastResponse: ChatBotViewState.ResponseItem? = null

    /** Opens the conversation of [arguments] unless it is already open; routes go to [navigate]. */
    fun initialize(arguments: ChatBotArguments, navigate: (String) -> Unit) {
        this.navigate = navigate
        if (arguments == this.arguments) return
        this.arguments = arguments
        state.value = ChatBotViewState()
        request(null)
    }

    fun onSubmitResponse(response: ChatBotViewState.ResponseItem) {
        state.value = state.value.copy(
            conversationItems = state.value.conversationItems + ChatBotViewState.ConversationItem.Message(response.text, fromMember = true),
        )
        request(response)
    }

    /** A coach message that names a route opens it. */
    fun onConversationItemSelected(item: ChatBotViewState.ConversationItem) {
        val route = (item as? ChatBotViewState.ConversationItem.Message)?.route ?: return
        navigate(route)
    }

    fun onItemEventReceived(event: ConversationItemInteractionEvent) {
        when (event) {
            ConversationItemInteractionEvent.Retry -> {
                state.value = state.value.copy(conversationItems = state.value.conversationItems - ChatBotViewState.ConversationItem.Error)
                request(lastResponse)
            }
        }
    }

    private fun request(response: ChatBotViewState.ResponseItem?) {
        val path = when (val entryPoint = arguments?.entryPoint) {
            is ChatEntryPoint.Conversation -> entryPoint.path
            null -> return
        }
        lastResponse = response
        state.value = state.value.copy(
            conversationItems = state.value.conversationItems + ChatBotViewState.ConversationItem.Thinking,
            responseItems = emptyList(),
        )
        viewModelScope.launch {
            val answer = runCatching { repository.reply(path, response) }
            val items = state.value.conversationItems - ChatBotViewState.ConversationItem.Thinking
            state.value = answer.fold(
                onSuccess = { ChatBotViewState(items + it.messages, it.responses) },
                onFailure = { ChatBotViewState(items + ChatBotViewState.ConversationItem.Error, emptyList()) },
            )
        }
    }
}
