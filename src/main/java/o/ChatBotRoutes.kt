/*
 * Registers a chat route with one string argument, conversationPath, that picks the conversation
 * to show. The route's content is ChatRouteContent, which holds the screen builder and view model
 * factory given at registration. On composition it reads the argument from the back stack entry
 * and renders that conversation's chat screen. When tracing is active, this work is wrapped in
 * trace start and end events.
 */
package o

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

fun NavGraphBuilder.addChatBotRoutes(builder: ChatBotScreen.Builder, apiLegacyP: ViewModelProvider.Factory) {
    NavGraphComposables.composableDefault(
        this,
        "new_chat/graph/{conversationPath}",
        listOf(RouteArguments.argument("conversationPath") { options: EventsServerOptions ->
            options.setType(ArgumentTypes.STRING)
        }),
        null,
        ComposableLambdas.create(283399539, true, ChatRouteContent(builder, apiLegacyP))
                as Function3<BackStackEntry, ComposerHandle, Int, Unit>,
        4,
        null
    )
}

private class ChatRouteContent(
    private val builder: ChatBotScreen.Builder,
    private val apiLegacyP: ViewModelProvider.Factory
) : Function3<BackStackEntry, ComposerHandle, Int, Unit> {

    override fun invoke(composable: BackStackEntry, it: ComposerHandle, i: Int) {
        content(composable, it, i)
    }

    fun content(composable: BackStackEntry, it: ComposerHandle, i: Int) {
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(283399539, i, -1, "com.calmevan.virtualcoach.experiments.chatbot.addChatBotRoutes.<anonymous> (ChatBotNavigationRoutes.kt:20)")
        }
        val arguments: Bundle? = composable.argumentsBundle()
        // A missing bundle and a missing key both give null here.
        var entityCode: String? = arguments?.getString("conversationPath")
        // Without a path in the route, the default conversation is opened.
        if (entityCode == null) {
            entityCode = ConversationPath.Companion.defaultPath().path()
        }
        // The !! cannot fail, since the null case is replaced just above.
        ChatScreens.chatScreen(ChatEntryPoint.Conversation(entityCode!!), builder, apiLegacyP, null, true, it, 25152, 8)
        // End is emitted under the same check as start, so the events stay paired.
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
    }
}
