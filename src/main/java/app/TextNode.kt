/*
 * A tree node that measures, draws and reports semantics for a single text string. All three
 * phases share one lazily built LayoutCache, made from the node's current key, config, resolver
 * and settings. The update methods store new values and return whether something changed, and
 * refresh turns those results into cache updates and invalidations. Draw throws unless the cache
 * already holds metrics, which measure's layout step produces.
 */
package app

import java.util.LinkedHashMap
import kotlin.math.roundToInt

class TextNode(
    private var key: String,
    private var config: TextConfig,
    private var cancelStyle: FontSupport.Resolver,
    private var variant: Int,
    private var flag: Boolean,
    private var count: Int,
    private var mode: Int,
    private var modifier: ColorSource?,
) : NodeTree.Node(), MeasuringNode, DrawingNode, SemanticNode {
    /**
     * Built on first use by listener() from the field values at that moment. Later field changes
     * reach it only through refresh, which calls its update.
     */
    private var cachedListener: LayoutCache? = null
    /**
     * Holds the first and last line alignment positions. It is filled only by a measure whose
     * layout step reported a change, and is reused afterwards.
     */
    private var cachedSizes: MutableMap<AlignmentKey, Int>? = null
    private var defaultFilter: (
        (
        MutableList<TextLayout>,
    ) -> Boolean
    )? = null

    private fun listener() = this.cachedListener
        ?: LayoutCache(
            key, config, cancelStyle, variant,
            flag, count, mode
        ).also { this.cachedListener = it }

    private fun prepare(p0: LayoutSupport.DensityScope): LayoutCache {
        val listener = listener()
        listener.attach(p0)
        return listener
    }

    /**
     * Returns true when the color source changed or when p1 draws differently from the stored
     * config. p1 is only compared here and is not stored; update stores the config.
     */
    fun updateModifier(p0: ColorSource?, p1: TextConfig): Boolean {
        val p0EqualsModifier = p0 == modifier
        modifier = p0
        return !p0EqualsModifier || !p1.sameDrawingAs(config)
    }

    fun updateKey(p0: String): Boolean {
        if (key != p0) {
            key = p0
            return true
        }
        return false
    }

    /**
     * Returns true when any layout input differs: the layout side of the config, mode, count,
     * flag, resolver or variant. For example, the same config with mode going from 1 to 2 gives
     * true. Each changed argument is stored.
     */
    fun update(
        p0: TextConfig,
        p1: Int,
        p2: Int,
        p3: Boolean,
        p4: FontSupport.Resolver,
        p5: Int
    ): Boolean {
        var needRecreation = !config.sameLayoutAs(p0)
        config = p0
        if (mode != p1) {
            mode = p1; needRecreation = true
        }
        if (count != p2) {
            count = p2; needRecreation = true
        }
        if (flag != p3) {
            flag = p3; needRecreation = true
        }
        if (cancelStyle != p4) {
            cancelStyle = p4; needRecreation = true
        }
        // Variant is compared through ModeEquality rather than plain inequality, so values it
        // treats as the same keep the old variant and don't force recreation.
        if (!LayoutSupport.ModeEquality.same(variant, p5)) {
            variant = p5
            needRecreation = true
        }
        return needRecreation
    }

    /**
     * p0 only redraws. p1 also invalidates semantics. p1 or p2 pushes the current fields into the
     * cache and invalidates measurement and drawing, so the update methods must run first for the
     * cache to receive the new values.
     */
    fun refresh(p0: Boolean, p1: Boolean, p2: Boolean) {
        if (p1) {
            NodeUpdates.Semantics.invalidate(this)
        }
        if (p1 || p2) {
            listener().update(
                key, config, cancelStyle, variant,
                flag, count, mode
            )
            LayoutUpdates.invalidateMeasurement(this)
            DrawUpdates.invalidateDraw(this)
        }
        if (p0) {
            DrawUpdates.invalidateDraw(this)
        }
    }

    override fun applySemantics(scope: SemanticsScope) {
        // Created once and reused; adds the current text layout, if any, to the given list.
        val textLayoutAction = defaultFilter ?: { list: MutableList<TextLayout> ->
            listener().textLayout()?.let { list.add(it) }
            // Reports false every time, even after adding a layout.
            false
        }
        .also { defaultFilter = it }
        SemanticsActions.setText(scope, TextValue(key))
        SemanticsActions.setLayoutProvider(scope, filterPredicate = textLayoutAction)
    }

    override fun measure(
        scope: MeasureScope,
        validator: Measurable,
        time: Long
    ): MeasureResult {
        val listener = prepare(scope as LayoutSupport.DensityScope)
        // layoutWith returns whether the layout changed, and only then are the layout invalidated
        // and the alignment lines recomputed. metrics() is required to be non-null once layout has
        // run.
        val cancelled = listener.layoutWith(time, scope.direction())
        listener.commit()
        val renderEffect = listener.metrics()!!
        val elapsed = listener.size()
        if (cancelled) {
            LayoutUpdates.invalidateLayout(this)
            (cachedSizes ?: LinkedHashMap<AlignmentKey, Int>(2)).apply {
                // Line positions are rounded to whole numbers, so 12.6 becomes 13 and 12.4 becomes
                // 12.
                this[AlignmentKeys.first()] = renderEffect.firstLine().roundToInt()
                this[AlignmentKeys.last()] = renderEffect.lastLine().roundToInt()
                cachedSizes = this
            }
        }
        // The child is measured with fixed constraints equal to the text size and is placed at the
        // origin.
        val layer = validator.measure(
            LayoutSupport.Constraints.Factory.fixed(
                PackedSize.width(elapsed),
                PackedSize.height(elapsed)
            )
        )
        return scope.layout(
            PackedSize.width(elapsed),
            PackedSize.height(elapsed),
            cachedSizes!!,
        ) { placement: Measured.Placement -> with(placement) { layer.placeAt(0, 0) } }
    }

    /**
     * Throws IllegalArgumentException if no metrics exist yet. When the cache reports clipping,
     * the canvas is saved and clipped to the text size, and the finally block restores it even if
     * painting throws.
     */
    override fun draw(scope: PaintScope) {
        val listener =
            listener().metrics() ?: throw IllegalArgumentException("Required value was null.".toString())
        val canvas = (scope as CanvasPaintScope).context().canvas()
        val clipped = listener().isClipped()
        if (clipped) {
            val shadow = PackedSize.width(listener().size()).toFloat()
            val elevation = PackedSize.height(listener().size()).toFloat()
            val clipBounds =
                Geometry.Rects.fromOrigin(
                    Offsets.Defaults.zero(),
                    Sizes.of(shadow, elevation),
                )
            canvas.save()
            Clipping.clip(canvas, clipBounds)
        }
        try {
            val extras = config.decor()
                ?: TextDecor.Defaults.none()
            val style = config.shade()
                ?: TextShade.Defaults.none()
            val acquire = config.paintStyle()
                ?: (FillStyle as PaintStyle)
            // A brush takes precedence over any color and is painted with the config's opacity.
            val button = config.brush()
            if (button != null) {
                TextPainter.paintBrush(
                    listener, canvas, button, config.opacity(),
                    style, extras, acquire,
                )
            } else {
                var clip: Long = modifier?.color()
                    ?: Colors.Defaults.unspecified()
                // Color falls back in order: the modifier's color, then the config's color, then
                // Colors.Defaults.fallback(). With a null modifier and an unspecified config
                // color, the fallback is used.
                if (clip == Colors.Defaults.unspecified()) {
                    clip =
                        if (config.color() != Colors.Defaults.unspecified()) {
                            config.color()
                        } else {
                            Colors.Defaults.fallback()
                        }
                }
                TextPainter.paintColor(
                    listener, canvas, clip,
                    style, extras, acquire,
                )
            }
        } finally {
            if (clipped) {
                canvas.restore()
            }
        }
    }
}
