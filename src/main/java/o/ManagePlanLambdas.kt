package o

import android.content.res.Resources
import android.os.Bundle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.virtualcoach.plans.manageplan.ManagePlanScreen
import com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanFragment

/*
 * The manage-plan screen's (VirtualCoachManagePlanFragment's) lambdas, tooltip host and theme
 * values, which it builds by hand with its Composer.
 */

/** The screen's whole content: the theme and a scaffold, whose padding goes to renderContent. */
internal class FragmentContentLambda(private val fragment: VirtualCoachManagePlanFragment, private val index: Int) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (scaffold as ComposableLambda).invoke(fragment, composer, 0)
    }

    private companion object {
        val scaffold: @Composable (VirtualCoachManagePlanFragment) -> Unit = { fragment ->
            MaterialTheme { Scaffold { padding -> fragment.renderContent(padding, currentComposer, 0) } }
        }
    }
}

/** The screen's page inside the tooltip host: the plan's preferences (ManagePlanScreen). */
internal class ContentLambda(
    private val fragment: VirtualCoachManagePlanFragment,
    private val performanceMonitor: PerformanceMonitorUtil,
    private val innerPadding: PaddingValues,
    private val tooltipCoordinator: TooltipCoordinator,
    private val currentTooltipItem: State<String?>,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (page as ComposableLambda).invoke(this, composer, 0)
    }

    private companion object {
        val page: @Composable (ContentLambda) -> Unit = { lambda ->
            ManagePlanScreen(
                lambda.fragment.viewModel,
                lambda.innerPadding,
                lambda.performanceMonitor,
                lambda.tooltipCoordinator,
                lambda.currentTooltipItem.value,
            )
        }
    }
}

/** Recomposes the screen's content with the padding it was given. */
internal class RestartLambda(
    private val fragment: VirtualCoachManagePlanFragment,
    private val innerPadding: PaddingValues,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = fragment.renderContent(innerPadding, composer, changed or 1)
}

/** A fragment result's bundle, handed to the screen's callback. */
internal class FragmentResultLambda(private val callback: (Bundle) -> Unit, private val index: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = callback(result)
}

/** The shape that a highlighted item is drawn in. */
sealed class HighlightShape {
    data class Rounded(val cornerRadius: Dp) : HighlightShape()
}

/** Where the host draws: its canvas and the bounds of the item that the current tooltip points at. */
class TooltipHighlightScope(val drawScope: DrawScope, val bounds: Rect?)

/** Dims the screen with the scrim and outlines the highlighted item, padded, in its shape. */
internal class HighlightDrawLambda(
    private val highlightColor: Color,
    private val shape: HighlightShape,
    private val padding: Float,
    private val scrimColor: Color,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val highlight = scope as? TooltipHighlightScope ?: return
        highlight.drawScope.drawRect(scrimColor)
        val bounds = highlight.bounds ?: return
        val radius = with(highlight.drawScope) { (shape as HighlightShape.Rounded).cornerRadius.toPx() }
        highlight.drawScope.drawRoundRect(
            highlightColor,
            Offset(bounds.left - padding, bounds.top - padding),
            Size(bounds.width + 2 * padding, bounds.height + 2 * padding),
            CornerRadius(radius),
            style = Stroke(),
        )
    }
}

/** The tooltip shown on the screen (its id, or none) and the bounds of the item it points at. */
class TooltipCoordinator {
    var current by mutableStateOf<String?>(null)
    var bounds by mutableStateOf<Rect?>(null)

    fun show(id: String, itemBounds: Rect?) {
        bounds = itemBounds
        current = id
    }

    fun dismiss() {
        current = null
        bounds = null
    }
}

object TooltipCoordinators {
    fun rememberTooltipCoordinator(composer: Composer): TooltipCoordinator {
        var coordinator = composer.rememberedValue()
        if (coordinator === Composer.Empty) {
            coordinator = TooltipCoordinator()
            composer.updateRememberedValue(coordinator)
        }
        return coordinator as TooltipCoordinator
    }
}

/** Hosts the content; while a tooltip shows, it draws the highlight over it and reports the tooltip's id. */
object TooltipHost {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TooltipCoordinatorProvider(
        coordinator: TooltipCoordinator,
        drawHighlight: Function1<Any?, Unit>,
        modifier: Modifier?,
        onCurrentTooltipChanged: Function1<String, Unit>,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        (provider as ComposableLambda).invoke(coordinator, drawHighlight, onCurrentTooltipChanged, content, composer, 0)
    }

    private val provider: @Composable (TooltipCoordinator, Function1<Any?, Unit>, Function1<String, Unit>, @Composable () -> Unit) -> Unit =
        { coordinator, drawHighlight, onCurrentTooltipChanged, content ->
            val current = coordinator.current
            LaunchedEffect(current) { current?.let(onCurrentTooltipChanged) }
            Box(Modifier.fillMaxSize()) {
                content()
                if (current != null) {
                    Canvas(Modifier.matchParentSize()) { drawHighlight(TooltipHighlightScope(this, coordinator.bounds)) }
                }
            }
        }
}

/** The screen's performance monitor, made once per composition from its request. */
object PerformanceMonitorEffects {
    fun rememberPerformanceMonitor(
        factory: PerformanceMonitorFactory,
        request: PerformanceMonitorRequest,
        composer: Composer,
    ): PerformanceMonitorUtil {
        var monitor = composer.rememberedValue()
        if (monitor === Composer.Empty) {
            monitor = factory.create(request)
            composer.updateRememberedValue(monitor)
        }
        return monitor as PerformanceMonitorUtil
    }
}

object DensityUtils {
    @Suppress("UNUSED_PARAMETER")
    fun dpToPx(dp: Dp, composer: Composer): Float = dp.value * Resources.getSystem().displayMetrics.density
}

/**
 * The screen's theme values (its tooltip highlight and scrim colours, corner radius and spacing).
 * The app's own theme (o.RaltabexTheme) doesn't build, so the screen reads these plain values.
 */
object ManagePlanTheme {
    class TooltipColors(val highlight: Color)
    class SurfaceColors(val scrim: Color)
    class Colors(val tooltip: TooltipColors, val surface: SurfaceColors)
    class Dimensions(val cornerRadius: Dp, val spacing: Dp)

    private val colors = Colors(TooltipColors(Color.White), SurfaceColors(Color.Black))
    private val dimensions = Dimensions(8.dp, 16.dp)

    @Suppress("UNUSED_PARAMETER")
    fun colors(composer: Composer): Colors = colors

    @Suppress("UNUSED_PARAMETER")
    fun dimensions(composer: Composer): Dimensions = dimensions
}
