package o

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Draws ripples through a [RippleHostView] that is handed out by a [RippleContainer] found in,
 * or added to, [parent].
 */
class RippleDrawer(
    private val bounded: Boolean,
    private val radius: CornersStyle,
    private val colorState: ObservedState<ColorValue>,
    private val alphaState: ObservedState<RippleAlphaValues>,
    private val parent: ViewGroup
) : RippleIndicationBase(bounded, alphaState), CompositionObserver {
    /**
     * The container that hands out the host view; looked up or created in [container].
     */
    private var rippleContainer: RippleContainer? = null

    /**
     * Holds the current [RippleHostView], if any.
     */
    private val hostState = StateFactory.observable<RippleHostView?>(null)

    /**
     * Backs [isEnabled].
     */
    private val enabledState = StateFactory.observable(true)

    /**
     * The draw size from the last [drawIndication] call.
     */
    private var frameTimeNanos = AreaSize.zero()

    /**
     * The host view used to render ripples.
     */
    private val hostView: RippleHostView?
        get() = hostState.current()

    private var isEnabled: Boolean
        get() = enabledState.current()
        set(value) = enabledState.update(value)

    /**
     * Ripple radius in pixels from the last [drawIndication] call, or -1 before the first one.
     */
    private var maxRadius: Int = -1

    /**
     * Toggles [isEnabled]; handed to the host view with each added ripple.
     */
    private val resetBoundedAction: () -> Unit = {
        isEnabled = !isEnabled
    }

    override fun drawIndication(scope: IndicationDrawScope) {
        with(scope) {
            // Kept so addRipple, which has no draw scope, can hand the host view the last draw
            // size.
            frameTimeNanos = size()
            // A NaN radius means none was set, so the end radius is worked out from bounded and
            // the draw size; any other radius is rounded to whole pixels.
            maxRadius = when {
                radius.value.isNaN() -> {
                    RippleRadius.endRadius(scope, bounded, size()).roundToInt()
                }
                else -> {
                    roundToPixels(radius)
                }
            }
            val color = colorState.current().packed()
            val alpha = alphaState.current().alpha()
            // Content is drawn first so the state layer and ripple land on top of it.
            drawContent()
            (scope as DrawingScope).apply {
                drawStateLayer(radius, color)
                val canvas = drawContext().canvas()
                // The enabled state is read here; its value is not used.
                isEnabled

                // Null before the first addRipple and after clearHostView; then only the state
                // layer is drawn.
                hostView?.apply {
                    BuiltInFictitiousFunctionClassFactory(scope.size(), maxRadius, color, alpha)
                    draw(canvas.unwrap())
                }
            }
        }
    }

    /**
     * Gets a host view from the container, adds the ripple to it and keeps it as [hostView].
     */
    override fun addRipple(params: RippleInteraction.Event, scope: CoroutineScope) {
        // The container is found or created on the first ripple, not at construction.
        val view = container().setIconSize(this)
        view.BuiltInFictitiousFunctionClassFactory(
            params,
            bounded,
            frameTimeNanos,
            maxRadius,
            colorState.current().packed(),
            alphaState.current().alpha(),
            resetBoundedAction
        )
        // Stored only after the ripple has been added to the view.
        hostState.update(view)
    }

    override fun removeRipple(params: RippleInteraction.Event) {
        // Does nothing when no host view is held.
        hostView?.run {
            accessgetALLcp()
        }
    }

    /**
     * Forgotten and abandoned both hand this drawer back to the container; onRemembered does
     * nothing because the container is only looked up in addRipple.
     */
    override fun onForgotten() {
        notifyContainer()
    }

    override fun onAbandoned() {
        notifyContainer()
    }

    /**
     * Hands this drawer back to its container, if there is one.
     */
    private fun notifyContainer() {
        rippleContainer?.BuiltInFictitiousFunctionClassFactory(this)
    }

    /**
     * Drops the current host view.
     */
    fun clearHostView() {
        hostState.update(null)
    }

    private fun container(): RippleContainer {
        if (rippleContainer == null) {
            // An existing RippleContainer among the direct children of parent is reused, so
            // drawers on the same parent share one.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is RippleContainer) {
                    rippleContainer = child
                    break
                }
            }
        }

        // If none is found, one is added as the last child of parent, and later drawers on that
        // parent will find it.
        if (rippleContainer == null) {
            val container = RippleContainer(parent.context)
            parent.addView(container)
            rippleContainer = container
        }

        // Never null here, because the step above assigns it when the search finds nothing.
        return rippleContainer!!
    }

    override fun onRemembered() {}
}
