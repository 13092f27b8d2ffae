/*
 * Builds a scroll node out of delegated child nodes that share one ScrollLogic and one
 * ScrollDispatcher: a nested-scroll node, a gesture node, a viewport node and a container node.
 * Gestures, nested scrolling and page keys all move content through the same ScrollLogic. update()
 * pushes new arguments into the children before overwriting its own fields. When no ScrollBehavior
 * is supplied, a fallback provider is used, and its curve is rebuilt from the screen metrics when
 * the node starts and whenever those metrics change.
 */
package app

import android.view.KeyEvent
import kotlinx.coroutines.launch

class ScrollNode(store: StateStore, orientation: Orientation, source: ScrollEffect, enabled: Boolean, reverse: Boolean, provider: ScrollBehavior?, listener: InteractionListener?, values: ScrollSpec) : DelegatingNode(), ObserverNode, LocalConsumerNode, PropertiesNode, KeyInputNode {
    private var store: StateStore
    private var orientation: Orientation
    private var source: ScrollEffect
    private var enabled: Boolean
    private var reverse: Boolean
    private var provider: ScrollBehavior?
    private var listener: InteractionListener?
    private val bus: ScrollDispatcher
    /**
     * Used whenever provider is null; refresh() replaces its curve, so it tracks the current
     * screen metrics instead of the initial ones.
     */
    private val defaultProvider: FieldDependentProvider
    private val mappings: ScrollLogic
    private val controller: ScrollConnection
    private val animationController: ViewportNode
    private val pager: ScrollContainerNode
    private val recorder: ScrollGestureNode
    val animator: ViewportNode
        get() = animationController

    init {
        this.store = store
        this.orientation = orientation
        this.source = source
        this.enabled = enabled
        this.reverse = reverse
        this.provider = provider
        this.listener = listener
        bus = ScrollDispatcher()
        // Starts from initial metrics only until onStart() calls refresh() with the real values.
        defaultProvider = FieldDependentProvider(MotionCurves.forMetrics(ScreenMetricsDefaults.initial()))
        mappings = ScrollLogic(this.store, this.orientation, this.source, this.reverse, if (provider != null) provider else defaultProvider, bus)
        controller = ScrollConnection(mappings, this.enabled)
        // delegate() returns the node it attaches, which lets the fields keep handles to the
        // children that update() must reach later.
        animationController = delegate(ViewportNode(this.orientation, this.store, this.reverse, values))
        pager = delegate(ScrollContainerNode(this.enabled))
        delegate(NestedScrolls.node(controller, bus))
        delegate(TargetNodeFactory.create())
        delegate(ViewportProviderNode(animationController))
        delegate(PlacementObserverNode { animator.onPlaced(it) })
        recorder = delegate(ScrollGestureNode(mappings, this.orientation, this.enabled, bus, this.listener))
    }

    public fun update(store: StateStore, orientation: Orientation, source: ScrollEffect, enabled: Boolean, reverse: Boolean, provider: ScrollBehavior?, listener: InteractionListener?, values: ScrollSpec) {
        // The comparison uses the old value, because the field is only overwritten further down.
        // Swapping the order would stop the controller and pager from ever hearing about a change.
        if (this.enabled != enabled) {
            controller.updateEnabled(enabled)
            pager.updateEnabled(enabled)
        }
        // The field below keeps the null, so later updates go on choosing the fallback until a
        // provider is passed.
        val activeProvider = if (provider == null) defaultProvider else provider
        mappings.update(store, orientation, source, reverse, activeProvider, bus)
        recorder.update(orientation, enabled, listener)
        animationController.update(orientation, store, reverse, values)
        this.store = store
        this.orientation = orientation
        this.source = source
        this.enabled = enabled
        this.reverse = reverse
        this.provider = provider
        this.listener = listener
    }

    override fun onStart() {
        refresh()
        // Reading screenMetrics inside observeReads registers it, so a change triggers
        // onObservedValuesChanged, which refreshes the fallback curve.
        ObserverNodes.observeReads(this) {
            LocalValues.read(this, LocalKeys.screenMetrics())
        }
    }

    override fun onObservedValuesChanged() {
        refresh()
    }

    override fun applyProperties(location: NodeProperties) {
        location.updateEnabled(false)
    }

    // Scrolls by one viewport size when a page key is pressed down without Ctrl.
    override fun onKeyDown(event: KeyEvent): Boolean {
        var isActionDown = false
        if (enabled && (KeyCode.matches(KeyEvents.keyCodeToLong(event), KeyCode.Companion.pageBack()) || KeyCode.matches(KeyEvents.keyCodeToLong(event), KeyCode.Companion.pageForward())) && KeyActions.matches(KeyEvents.actionToRoundState(event), KeyActions.Companion.down()) && !KeyEvents.isCtrlDown(event)) {
            val viewportOffset: Long
            // A local copy is captured by the coroutine, so the launched scroll uses the
            // ScrollLogic current at key time.
            val mappings: ScrollLogic = this.mappings
            if (orientation == Orientation.Vertical) {
                val size = SizeUnits.height(animationController.viewportSize())
                // With a viewport 800 high, page forward gives the offset (0, 800) and page back
                // gives (0, -800); the horizontal branch uses the width in x instead.
                viewportOffset = Offsets.of(0.0f, if (KeyCode.matches(KeyEvents.keyCodeToLong(event), KeyCode.Companion.pageForward())) size.toFloat() else -size.toFloat())
            } else {
                val size2 = SizeUnits.width(animationController.viewportSize())
                viewportOffset = Offsets.of(if (KeyCode.matches(KeyEvents.keyCodeToLong(event), KeyCode.Companion.pageForward())) size2.toFloat() else -size2.toFloat(), 0.0f)
            }
            // The scroll suspends, so it runs in the node's scope, and the key is reported as
            // handled before the scroll finishes.
            nodeScope().launch {
                val deferred = mappings.store()
                deferred.scroll(ScrollPriority.UserInput) { overlay: Overlay ->
                    mappings.scrollBy(
                        overlay,
                        viewportOffset,
                        ScrollSource.Companion.keyboard()
                    )
                }
            }
            isActionDown = true
        }
        return isActionDown
    }

    override fun onKeyUp(event: KeyEvent): Boolean {
        // Key releases are never consumed, even for page keys handled on key down.
        return false
    }

    private fun refresh() {
        val viewport: ScreenMetrics = LocalValues.read(this, LocalKeys.screenMetrics())
        defaultProvider.updateCurve(MotionCurves.forMetrics(viewport))
    }
}
