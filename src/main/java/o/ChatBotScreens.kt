package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import chatbot.ChatBotArguments
import chatbot.ChatBotExperiment
import chatbot.ChatBotNavigator

/** Where a chat opens: the conversation at a path. */
sealed class ChatEntryPoint {
    data class Conversation(val path: String) : ChatEntryPoint()
}

/** A conversation's path; the chat-bot experiment opens the workouts conversation. */
class ConversationPath(private val value: String) {
    fun path(): String = value

    companion object {
        fun defaultPath(): ConversationPath = ConversationPath("workouts")
    }
}

/** The chat-bot screen: its builder holds what the screen needs beside its view-model factory. */
class ChatBotScreen private constructor() {
    class Builder(val navigator: ChatBotNavigator)
}

/** A chat's navigator on a route host: routes go on its back stack; close pops it, or leaves the host. */
class ChatBotRouteNavigator(private val controller: RouteController, private val onExit: () -> Unit) : ChatBotNavigator {
    override fun navigate(route: String) = controller.navigate(route)

    override fun close() {
        if (!controller.popBackStack()) onExit()
    }
}

object ChatScreens {
    private val screen: @Composable (ChatEntryPoint, ChatBotScreen.Builder, ViewModelProvider.Factory, Modifier, Boolean) -> Unit =
        { entryPoint, builder, factory, modifier, isInChatBotSheet ->
            ChatBotExperiment(ChatBotArguments(entryPoint), factory, builder.navigator, modifier, isInChatBotSheet)
        }

    /** The chat-bot screen on [entryPoint], called with its Composer by hand (modifier defaulted when null). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun chatScreen(
        entryPoint: ChatEntryPoint,
        builder: ChatBotScreen.Builder,
        viewModelFactory: ViewModelProvider.Factory,
        modifier: Modifier?,
        isInChatBotSheet: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (screen as ComposableLambda).invoke(entryPoint, builder, viewModelFactory, modifier ?: Modifier, isInChatBotSheet, composer, 0)
    }
}
