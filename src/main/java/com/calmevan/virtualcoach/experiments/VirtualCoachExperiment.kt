package com.calmevan.virtualcoach.experiments

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ExperimentsHost
import chatbot.ChatBotArguments
import chatbot.ChatBotExperiment
import kotlinx.parcelize.Parcelize
import o.ChatBotRouteNavigator
import o.ChatEntryPoint
import o.ConversationPath
import o.RouteController

/**
 * The virtual coach's experiments that the experiments screen lists and opens, each on the route
 * named after it.
 */
@Parcelize
enum class VirtualCoachExperiment : Parcelable {
    /** The chat bot, on its default (workouts) conversation. */
    CHAT_BOT_WORKOUTS_API;

    fun routeName(): String = name.lowercase()

    /** Shows this experiment's screen on its route, called with the Composer by hand. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showContent(context: ExperimentsHost.ExperimentsContext, controller: RouteController, composer: Composer?, changed: Int) {
        (chatBot as ComposableLambda).invoke(context, controller, composer!!, 0)
    }

    companion object {
        @JvmStatic
        fun all(): List<VirtualCoachExperiment> = entries

        private val chatBot: @Composable (ExperimentsHost.ExperimentsContext, RouteController) -> Unit = { context, controller ->
            ChatBotExperiment(
                ChatBotArguments(ChatEntryPoint.Conversation(ConversationPath.defaultPath().path())),
                context.viewModelFactory,
                ChatBotRouteNavigator(controller, context.onExit),
            )
        }
    }
}
