package o

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/*
 * navigation-compose's route graph, back stack and host under the names that the virtual coach's
 * experiments screen (app.VirtualCoachExperimentsRoot) and its chat routes (addChatBotRoutes) call,
 * in the compiled form that passes its Composer by hand.
 */

typealias BackStackEntry = NavBackStackEntry
typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias RouteController = NavHostController
typealias EventsServerOptions = NavArgumentBuilder
typealias RouteArgument = NamedNavArgument

fun BackStackEntry.argumentsBundle(): Bundle? = arguments

/** The type of a route argument (only strings are declared). */
enum class ArgumentTypes { STRING }

fun EventsServerOptions.setType(type: ArgumentTypes) {
    this.type = when (type) {
        ArgumentTypes.STRING -> NavType.StringType
    }
}

object RouteArguments {
    fun argument(name: String, options: (EventsServerOptions) -> Unit): RouteArgument = navArgument(name) { options(this) }
}

/** Adds a destination to a graph (arguments and deep links may be defaulted: null). */
object RouteGraphs {
    @Suppress("UNUSED_PARAMETER")
    fun screen(
        graph: RouteGraphBuilder,
        route: String,
        arguments: List<RouteArgument>?,
        deepLinks: List<Any>?,
        content: Function3<BackStackEntry, Composer, Int, Unit>,
        defaults: Int,
        marker: Any?,
    ) {
        graph.composable(route, arguments.orEmpty()) { entry -> content.invoke(entry, currentComposer, 0) }
    }
}

object NavGraphComposables {
    fun composableDefault(
        graph: RouteGraphBuilder,
        route: String,
        arguments: List<RouteArgument>?,
        deepLinks: List<Any>?,
        content: Function3<BackStackEntry, Composer, Int, Unit>,
        defaults: Int,
        marker: Any?,
    ) = RouteGraphs.screen(graph, route, arguments, deepLinks, content, defaults, marker)
}

/** A navigator that a controller may be built with (the compose and dialog navigators are added). */
interface RouteNavigator

object RouteControllers {
    /** The controller remembered in the composition, as rememberNavController builds it. */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun rememberRouteController(navigators: Array<RouteNavigator>, composer: Composer, changed: Int): RouteController {
        val remembered = composer.rememberedValue()
        if (remembered is NavHostController) return remembered
        return NavHostController(composer.consume(LocalContext)).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }.also { composer.updateRememberedValue(it) }
    }
}

object RouteHost {
    private val hostContent: @Composable (RouteController, String, Modifier, String?, (RouteGraphBuilder) -> Unit) -> Unit =
        { controller, startRoute, modifier, route, builder ->
            NavHost(controller, startRoute, modifier, route = route, builder = builder)
        }

    /** Shows the controller's back stack over the graph that [builder] declares, starting on [startRoute]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun host(
        controller: RouteController,
        startRoute: String,
        modifier: Modifier?,
        route: String?,
        builder: (RouteGraphBuilder) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (hostContent as ComposableLambda).invoke(controller, startRoute, modifier ?: Modifier, route, builder, composer, 0)
    }
}
