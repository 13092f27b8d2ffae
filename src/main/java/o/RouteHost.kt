package o

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier

/*
 * The route graph, back stack and host that the virtual coach's experiments screen
 * (app.VirtualCoachExperimentsRoot) and its chat routes (addChatBotRoutes) call under these names:
 * the shape of navigation-compose (not on the class path), written in its plainest form. Routes are
 * strings; a pattern's "{name}" segment matches one segment of a route and is handed to the
 * destination as the string argument "name".
 */

/** A destination's place on the back stack: its route and the arguments read from it. */
class BackStackEntry(val route: String, private val arguments: Bundle?) {
    fun argumentsBundle(): Bundle? = arguments
}

/** The type of a route argument (only strings are declared). */
enum class ArgumentTypes { STRING }

/** The options that a declared route argument is built with. */
class EventsServerOptions {
    var type: ArgumentTypes = ArgumentTypes.STRING
        private set

    fun setType(type: ArgumentTypes) {
        this.type = type
    }
}

/** A declared argument of a route pattern. */
class RouteArgument(val name: String, val type: ArgumentTypes)

object RouteArguments {
    fun argument(name: String, options: (EventsServerOptions) -> Unit): RouteArgument =
        RouteArgument(name, EventsServerOptions().also(options).type)
}

/** One destination: its route pattern, its arguments and its compiled composable content. */
class RouteDestination(
    val pattern: String,
    val arguments: List<RouteArgument>,
    val content: Function3<BackStackEntry, Composer, Int, Unit>,
) {
    /** The entry for [route] when it matches this pattern, else null. */
    fun match(route: String): BackStackEntry? {
        val patternParts = pattern.split('/')
        val routeParts = route.split('/')
        if (patternParts.size != routeParts.size) return null
        val bundle = Bundle()
        for ((part, value) in patternParts.zip(routeParts)) {
            if (part.startsWith("{") && part.endsWith("}")) {
                if (value.isEmpty()) return null
                bundle.putString(part.substring(1, part.length - 1), Uri.decode(value))
            } else if (part != value) {
                return null
            }
        }
        return BackStackEntry(route, bundle)
    }
}

/** The destinations of a host's graph, in the order they were added. */
class RouteGraphBuilder {
    internal val destinations = mutableListOf<RouteDestination>()

    internal fun destinationFor(route: String): RouteDestination? = destinations.firstOrNull { it.match(route) != null }
}

typealias NavGraphBuilder = RouteGraphBuilder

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
        graph.destinations += RouteDestination(route, arguments.orEmpty(), content)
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

/** A navigator that a controller may be built with (none is needed: routes are shown by the host). */
interface RouteNavigator

/** The back stack of routes that a host shows the top of. */
class RouteController {
    val backStack = mutableStateListOf<String>()

    fun navigate(route: String) {
        backStack += route
    }

    /** Pops the top route; false when it is the start route, which stays. */
    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}

object RouteControllers {
    /** The controller remembered in the composition (the navigators are not needed). */
    @Suppress("UNUSED_PARAMETER")
    fun rememberRouteController(navigators: Array<RouteNavigator>, composer: Composer, changed: Int): RouteController {
        val remembered = composer.rememberedValue()
        if (remembered is RouteController) return remembered
        return RouteController().also { composer.updateRememberedValue(it) }
    }
}

object RouteHost {
    private val hostContent: @Composable (RouteController, RouteGraphBuilder, Modifier) -> Unit =
        { controller, graph, modifier -> RouteHostContent(controller, graph, modifier) }

    /**
     * Builds the graph and shows the top of the controller's back stack, which starts on
     * [startRoute]; back pops it while more than the start route stands.
     */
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
        val graph = RouteGraphBuilder().also(builder)
        if (controller.backStack.isEmpty()) controller.backStack += startRoute
        (hostContent as ComposableLambda).invoke(controller, graph, modifier ?: Modifier, composer, 0)
    }
}

@Composable
private fun RouteHostContent(controller: RouteController, graph: RouteGraphBuilder, modifier: Modifier) {
    val route = controller.backStack.last()
    val destination = graph.destinationFor(route) ?: throw IllegalArgumentException("No destination for route $route")
    val entry = destination.match(route)!!
    BackHandler(enabled = controller.backStack.size > 1) { controller.popBackStack() }
    Box(modifier) {
        key(controller.backStack.size, route) {
            destination.content.invoke(entry, currentComposer, 0)
        }
    }
}
