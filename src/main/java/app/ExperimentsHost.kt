package app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment
import o.ChatBotRouteNavigator
import o.ChatBotScreen
import o.RouteController
import o.addChatBotRoutes

/*
 * The names that the virtual coach's experiments screen (VirtualCoachExperimentsRoot, which passes
 * its Composer by hand) calls: its context, its experiment list and chat routes, and the route host,
 * Modifier and theme under the names it gives them.
 */

typealias UiComposer = Composer
typealias LayoutModifier = Modifier
typealias BackStackEntry = o.BackStackEntry
typealias RouteGraphBuilder = o.RouteGraphBuilder
typealias RouteGraphs = o.RouteGraphs
typealias RouteNavigator = o.RouteNavigator
typealias RouteControllers = o.RouteControllers
typealias RouteHost = o.RouteHost

/** The composable lambdas of the routes, called as plain functions (argument, Composer, changed flags). */
object ComposableLambdas {
    fun lambdaInstance(key: Int, tracked: Boolean, block: Any): o.ComposableFunction3 = o.ComposableLambdas.create(key, tracked, block)
}

object ExperimentsHost {
    /** What the experiments hand their screens: the view-model factory, and leaving the experiments. */
    class ExperimentsContext(val viewModelFactory: ViewModelProvider.Factory, val onExit: () -> Unit)
}

object ChangedFlags {
    /** The changed flags a recomposition is called with (the same flags). */
    fun updateChangedFlags(flags: Int): Int = flags
}

object Backgrounds {
    @Suppress("UNUSED_PARAMETER")
    fun background(modifier: Modifier?, color: Color, shape: Shape?, defaults: Int, marker: Any?): Modifier =
        (modifier ?: Modifier).background(color, shape ?: RectangleShape)
}

/** The theme of the composition that a screen is drawn in. */
object ThemeAccess {
    const val stableFlags = 0

    class Theme(private val scheme: ColorScheme) {
        fun colors(): Colors = Colors(scheme)
    }

    class Colors(private val scheme: ColorScheme) {
        fun backgroundColor(): Color = scheme.background
    }

    private val colorScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun current(composer: Composer, changed: Int): Theme =
        Theme((colorScheme as Function2<Composer, Int, ColorScheme>).invoke(composer, 0))
}

/** The experiment list: "Virtual Coach Experiments" and a row per experiment, which opens its route. */
object ExperimentListScreen {
    private val content: @Composable (RouteController, Modifier) -> Unit = { controller, modifier -> ExperimentList(controller, modifier) }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(controller: RouteController, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
        (content as ComposableLambda).invoke(controller, modifier ?: Modifier, composer!!, 0)
    }
}

@Composable
private fun ExperimentList(controller: RouteController, modifier: Modifier) {
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        Text(
            "Virtual Coach Experiments",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        VirtualCoachExperiment.all().forEach { entry ->
            Text(
                entry.name,
                modifier = Modifier.fillMaxWidth().clickable { controller.navigate(entry.routeName()) }.padding(vertical = 12.dp),
            )
        }
    }
}

/** The routes beside the experiments': the chat bot's conversations. */
object ExperimentRoutes {
    fun register(graph: RouteGraphBuilder, context: ExperimentsHost.ExperimentsContext, controller: RouteController) {
        graph.addChatBotRoutes(ChatBotScreen.Builder(ChatBotRouteNavigator(controller, context.onExit)), context.viewModelFactory)
    }
}
