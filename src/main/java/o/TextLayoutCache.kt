/*
 * Caches text measurement and layout for one set of style and layout settings, and rebuilds them
 * only when their inputs change. updateConstraints and reconfigure replace inputs and call reset
 * to drop the cached measurement, the layout and the measuredSize memo. measureFor rebuilds the
 * TextMeasurement when needed, and requireLayout(width, key) wraps it in a TextBlock. update asks
 * needsRelayout whether to build a fresh block or reuse the current one at a new width.
 * Constraints must be set through updateConstraints before measuring, because measureFor and
 * createLayout assert them non-null.
 */
package o

class TextLayoutCache(
    private var context: LayoutContext,
    private var style: TextStyle,
    private var theme: DesignTokens.Theme,
    private var maxLines: Int,
    private var softWrap: Boolean,
    private var overflow: Int,
    private var numChildren: Int,
    private var entries: List<LayoutContext.Entry<Node>>?
) {
    /**
     * update also asserts this non-null, but only when numChildren > 1.
     */
    private var constraints: Constraints? = null
    private var measureKey: MeasureKey? = null
    private var layout: TextLayout? = null
    private var updater: LayoutUpdater? = null
    private var measurement: TextMeasurement? = null
    /**
     * updateConstraints compares the next resolved time with this value to decide whether the
     * caches are dropped.
     */
    private var timeStamp: Long = TimeUtils.Clock.now()

    // Width and result of the last measuredSize call; -1 while nothing is cached.
    private var cachedKey = -1
    private var cachedValue = -1

    fun updateConstraints(constraints: Constraints?) {
        val current = this.constraints
        val currentTime =
            if (constraints != null) TimeUtils.resolve(constraints) else TimeUtils.Clock.now()
        // If no constraints are held, the new value is stored without reset. A null argument or a
        // different resolved time replaces them and resets. A non-null argument with the same time
        // keeps the existing object.
        when {
            current == null -> {
                this.constraints = constraints
                this.timeStamp = currentTime
            }

            constraints == null || !TimeUtils.isSame(this.timeStamp, currentTime) -> {
                this.constraints = constraints
                this.timeStamp = currentTime
                reset()
            }
        }
    }

    fun requireLayout(): TextLayout {
        return layout ?: throw IllegalStateException("You must call layoutWithConstraints first")
    }

    fun update(width: Long, key: MeasureKey): Boolean {
        var w = width
        if (numChildren > 1) {
            // The updater is kept across calls and passed back in, and its adjusted width replaces
            // the caller's width.
            updater = LayoutUpdater.update(updater, key, style, constraints!!, theme).also {
                w = it.adjust(width, numChildren)
            }
        }

        return if (needsRelayout(layout, w, key)) {
            // This is the private overload, which builds a new TextBlock from measureFor. It is
            // not the public requireLayout that throws.
            layout = createLayout(key, w, requireLayout(w, key))
            true
        } else {
            val currentLayout = layout!!
            // The block is still valid. When only the width differs, a new layout reuses the
            // existing TextBlock.
            if (ComposeArgs.sameWidth(w, currentLayout.params().constraints())) {
                false
            } else {
                layout = createLayout(key, w, layout!!.layoutInput())
                true
            }
        }
    }

    private fun createLayout(
        key: MeasureKey,
        width: Long,
        block: TextBlock
    ): TextLayout {
        // The smaller of the measured width and the block's max width, rounded, is packed with the
        // rounded block width. SizeMath.compute then resolves that pair against the width.
        val minWidth = Math.min(block.measurement().cachedWidth(), block.maxWidth())
        val params = TextLayoutParams(
            context,
            style,
            entries ?: emptyList(),
            overflow,
            softWrap,
            maxLines,
            constraints!!,
            key,
            theme,
            width
        )
        val size = SizeMath.compute(
            width,
            SizePacker.pack(FloatRounding.toInt(minWidth), FloatRounding.toInt(block.width()))
        )
        return TextLayout(params, block, size)
    }

    fun measuredSize(width: Int, key: MeasureKey): Int {
        val lastWidth = cachedKey
        val lastValue = cachedValue
        // Only the width is compared, so a second call with 200 returns the stored value whatever
        // the key, until reset. A width of -1 always recomputes.
        if (width == lastWidth && lastWidth != -1) {
            return lastValue
        }
        val size = FloatRounding.toInt(
            requireLayout(SizeMath.constraintsOf(0, width, 0, Int.MAX_VALUE), key).width()
        )
        cachedKey = width
        cachedValue = size
        return size
    }

    fun reconfigure(
        context: LayoutContext,
        style: TextStyle,
        theme: DesignTokens.Theme,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        numChildren: Int,
        entries: List<LayoutContext.Entry<Node>>?
    ) {
        this.context = context
        this.style = style
        this.theme = theme
        this.maxLines = maxLines
        this.softWrap = softWrap
        this.overflow = overflow
        this.numChildren = numChildren
        this.entries = entries
        // reset runs even when every new value equals the old one.
        reset()
    }

    private fun measureFor(key: MeasureKey): TextMeasurement {
        val current = measurement
        // The key is compared by identity, so an equal but distinct key still rebuilds the
        // measurement.
        val result = if (current == null || key !== measureKey || current.stale()) {
            measureKey = key
            TextMeasurement(
                context,
                StyleResolver.resolve(style, key),
                entries ?: emptyList(),
                constraints!!,
                theme
            )
        } else {
            current
        }
        measurement = result
        return result
    }

    private fun requireLayout(
        width: Long,
        key: MeasureKey
    ): TextBlock {
        val current = measureFor(key)
        // Line wrapping constraints come from the width, softWrap, maxLines and the measurement's
        // cached width. The line limit also takes overflow into account.
        val adjusted = LayoutRules.constraintsFor(width, softWrap, maxLines, current.cachedWidth())
        val lineLimit = LayoutRules.lineLimit(softWrap, maxLines, overflow)
        val truncated = OverflowMode.matches(maxLines, OverflowMode.Kinds.truncate())
        return TextBlock(current, adjusted, lineLimit, truncated)
    }

    private fun needsRelayout(
        layout: TextLayout?,
        input: Long,
        compareKey: MeasureKey
    ): Boolean {
        // The checks run in order. A missing layout, a stale measurement or a different key
        // identity forces a relayout, and an equal width keeps the layout. A changed axis forces a
        // relayout. Otherwise a relayout happens only if the new minimum is below the block width
        // or the block's flag is set.
        if (layout == null) return true
        if (layout.layoutInput().measurement().stale()) return true
        if (compareKey !== layout.params().node()) return true
        if (ComposeArgs.sameWidth(input, layout.params().constraints())) return false
        if (ComposeArgs.axisOf(input) != ComposeArgs.axisOf(layout.params().constraints())) return true
        return ComposeArgs.minOf(input) < layout.layoutInput()
            .width() || layout.layoutInput().flag()
    }

    /**
     * This goes through measureFor, so it may rebuild the measurement and replace measureKey.
     */
    fun cachedFor(key: MeasureKey): Int {
        return FloatRounding.toInt(measureFor(key).cachedWidth())
    }

    fun heightFor(key: MeasureKey): Int {
        val measured = measureFor(key)
        return FloatRounding.toInt(measured.height())
    }

    fun currentLayout(): TextLayout? = layout

    fun currentConstraints(): Constraints? = constraints

    /**
     * Leaves the constraints untouched.
     */
    private fun reset() {
        measurement = null
        layout = null
        cachedKey = -1
        cachedValue = -1
    }
}
