/*
 * Renders a frame from one lazily built FrameCalculator and tells its owner what changed. The
 * update methods store new inputs and return true when any differs, so the caller can decide
 * whether to rebind. refresh pushes the stored inputs into the calculator and fires the touch,
 * size and mode notifiers. measure binds the calculator to the scope, resizes it and, on a resize,
 * publishes the frame and records its size; draw then paints that same calculator's frame,
 * optionally inside a saved canvas layer, so measure has to run before draw.
 */
package ui

import kotlin.collections.mapOf
import kotlin.math.roundToInt

class FrameRenderer(
    private var config: Config,
    private var controller: Controller,
    private var pivot: Pivots.Pivot,
    private var onFrame: ((Frame) -> Unit)?,
    private var flags: FlagUtil,
    private var appContext: Boolean,
    private var minLines: Int,
    private var maxLines: Int,
    private var items: List<Config.Item<Icon>>?,
    private var onElements: ((List<DrawElement>) -> Unit)?,
    private var callback: FrameCallback?,
    private var anchor: Anchor?,
) : RenderChain.AbstractRenderer(), SizeListener, ModeListener, TouchListener {
    /**
     * Built once by calculator() and then reused; the update methods only change fields, so new
     * inputs reach it only through refresh.
     */
    private var cachedCalculator: FrameCalculator? = null

    /**
     * Rounded width and height of the last frame whose resize reported a change, e.g. a width of
     * 120.6 is stored as 121; measure writes it only on such passes.
     */
    private var measures: Map<MeasureKey, Int>? = null

    private fun calculator(): FrameCalculator {
        return cachedCalculator ?: FrameCalculator(
            config,
            controller,
            pivot,
            flags,
            appContext,
            minLines,
            maxLines,
            items,
        ).also { cachedCalculator = it }
    }

    /**
     * Every caller gets the same shared instance, rebound to the scope it passes in.
     */
    private fun calculate(scope: ScaleScope): FrameCalculator {
        return calculator().apply { bind(scope) }
    }

    fun updateAnchor(newAnchor: Anchor?, ctl: Controller): Boolean {
        // Only the anchor is stored here; the controller is only compared, and a controller that
        // does not match counts as a change even when the anchor is unchanged.
        val hasChanged = newAnchor != anchor || ctl.matches(controller).not()
        anchor = newAnchor
        return hasChanged
    }

    fun updateConfig(newConfig: Config): Boolean {
        if (config == newConfig) return false
        config = newConfig
        return true
    }

    fun update(
        ctl: Controller,
        newItems: List<Config.Item<Icon>>?,
        newMaxLines: Int,
        newMinLines: Int,
        newAppContext: Boolean,
        newPivot: Pivots.Pivot,
        newFlags: FlagUtil,
    ): Boolean {
        // rebind starts true when controller.update(ctl) returns false; the new controller is kept
        // whatever the result.
        var rebind = !controller.update(ctl)
        controller = ctl

        if (items != newItems) {
            rebind = true
            items = newItems
        }

        if (maxLines != newMaxLines) {
            rebind = true
            maxLines = newMaxLines
        }

        if (minLines != newMinLines) {
            rebind = true
            minLines = newMinLines
        }

        if (appContext != newAppContext) {
            rebind = true
            appContext = newAppContext
        }

        if (pivot != newPivot) {
            rebind = true
            pivot = newPivot
        }

        if (flags != newFlags) {
            flags = newFlags
            rebind = true
        }

        return rebind
    }

    fun updateCallbacks(
        newOnFrame: ((Frame) -> Unit)?,
        newOnElements: ((List<DrawElement>) -> Unit)?,
        newCallback: FrameCallback?,
    ): Boolean {
        var rebind = onFrame != newOnFrame

        if (rebind) {
            onFrame = newOnFrame
        }

        if (onElements != newOnElements) {
            rebind = true
            onElements = newOnElements
        }

        if (callback != newCallback) {
            rebind = true
            callback = newCallback
        }
        return rebind
    }

    /**
     * Each flag asks for a separate kind of notification; this method does not check whether
     * anything actually changed.
     */
    fun refresh(notifyMode: Boolean, notifyTouch: Boolean, notifySize: Boolean, notifyLayout: Boolean) {
        if (notifyTouch) {
            TouchNotifier.notify(this)
        }

        // When notifyMode is also set, ModeNotifier fires twice in one call: once here and once
        // below.
        if (notifyTouch || notifySize || notifyLayout) {
            calculator().update(config, controller, pivot, flags, appContext, minLines, maxLines, items)
            SizeNotifier.notify(this)
            ModeNotifier.notify(this)
        }

        if (notifyMode) {
            ModeNotifier.notify(this)
        }
    }

    private var frameProvider: ((MutableList<Frame>) -> Boolean)? = null

    override fun describe(parent: ParentNode) {
        // The lambda is made on the first describe and cached, so later passes give LayoutHelper
        // the same instance. It adds the calculator's current frame, if there is one, and returns
        // whether it added it.
        val provider = frameProvider ?: { frames: MutableList<Frame> ->
            calculator().frame().also { if (it != null) frames.add(it) } != null
        }.also { frameProvider = it }
        LayoutHelper.attach(parent, config)
        LayoutHelper.draw(parent, action = provider)
    }

    fun performMeasure(scope: DrawScope, clip: Clip, size: Long): DrawResult {
        return measure(scope, clip, size)
    }

    override fun measure(scope: DrawScope, clip: Clip, size: Long): DrawResult {
        val provider = calculate(scope)

        // The returned flag decides whether the frame callbacks fire and whether measures is
        // rewritten.
        val resized = provider.resize(size, scope.isLayoutDone())

        val frame = provider.requireFrame()
        frame.drawer().metrics().attach()

        if (resized) {
            SizeNotifier.attach(this)
            onFrame?.invoke(frame)
            callback?.onFrame(frame)
            measures = mapOf(
                MeasureKeys.WIDTH to frame.width().roundToInt(),
                MeasureKeys.HEIGHT to frame.height().roundToInt(),
            )
        }

        // Called on every measure pass, not only after a resize.
        onElements?.invoke(frame.items())

        val placeable = clip.clipTo(
            SizeSpec.fixed(
                DrawHelper.contentWidth(frame.appContext()),
                DrawHelper.contentHeight(frame.appContext()),
            )
        )

        // measures must already be set, which only a resized pass in this or an earlier call does.
        return scope.draw(
            DrawHelper.contentWidth(frame.appContext()),
            DrawHelper.contentHeight(frame.appContext()),
            measures!!,
        ) {
            placeable.place(0, 0)
        }
    }

    fun performDraw(painter: Painter) {
        draw(painter)
    }

    /**
     * painter must be a Recording; the cast throws ClassCastException otherwise.
     */
    override fun draw(painter: Painter) {
        callback?.onDraw(painter as Recording)

        val canvas = (painter as Recording).content().canvas()

        val frame = calculator().requireFrame()
        val helper = frame.drawer()
        // The layer is used only when the frame has one and flags differs from FlagUtil.DEFAULT.
        val useLayer = frame.hasLayer() && flags != FlagUtil.DEFAULT

        // canvas.save() runs before the layer is applied, so the restore in the finally block
        // removes it.
        if (useLayer) {
            setPosition(
                graphicsLayer = PainterHolder.DEFAULT,
                layerElement = LayerSize.create(
                    DrawHelper.contentWidth(frame.appContext()).toFloat(),
                    DrawHelper.contentHeight(frame.appContext()).toFloat(),
                ),
            )
                .also { canvas.save() }
                .let { canvas.update(it) }
        }

        // The finally block keeps save and restore balanced even when drawing throws.
        try {
            val extras = controller.getExtras() ?: Extras.NONE
            val style = controller.style() ?: Style.NONE
            val button = controller.button() ?: DefaultButton
            val layer = controller.layer()
            // A controller layer takes priority and is drawn with the controller's opacity. A null
            // anchor is treated the same as one whose value is Unspecified.DEFAULT.
            if (layer != null) {
                helper.drawLayer(canvas, layer, controller.opacity(), style, extras, button)
            } else {
                // Prefer the anchor's value, then the controller's size, then the fallback
                helper.drawContent(
                    canvas,
                    (anchor?.value() ?: Unspecified.DEFAULT).takeIf { it != Unspecified.DEFAULT } ?: controller.size().takeIf { it != Unspecified.DEFAULT } ?: Unspecified.FALLBACK,
                    style,
                    extras,
                    button,
                )
            }
        } finally {
            if (useLayer) canvas.restore()
        }

        // end() runs only when items is non-null and non-empty.
        if (items.isNullOrEmpty().not()) painter.end()
    }
}
