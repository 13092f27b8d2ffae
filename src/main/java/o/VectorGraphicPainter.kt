/*
 * Draws a VectorRenderer through the CanvasPainter hooks. Setters forward straight to the
 * renderer, while the intrinsic size and the mirroring flag are kept in value holders. applyAlpha
 * and applyColorFilter only store their arguments for onDraw. onDraw flips the drawing
 * horizontally when the flag is set and the layout runs right to left. The renderer's invalidate
 * callback and onDraw share frameIndex and invalidationCount, so several invalidations between two
 * draws raise the count only once.
 */
package o

class VectorGraphicPainter @JvmOverloads constructor(
    startTimeMillis: GraphicGroup = GraphicGroup()
) : CanvasPainter() {

    var timestamp: ImageSize
        get() = timestampHolder.value
        set(value) {
            timestampHolder.value = value
        }

    var shouldShowCaptionAsWarning: Boolean
        get() = flagHolder.value
        set(value) {
            flagHolder.value = value
        }

    fun setDrawable(value: TintFilter?) {
        renderer.setIntrinsicColorFilter(value)
    }

    fun setCaption(value: Long) {
        renderer.setViewportSize(value)
    }

    fun setDateString(value: String?) {
        renderer.setName(value)
    }

    private val timestampHolder: MutableValueHolder<ImageSize> =
        ValueHolders.create(ImageSize.Default)

    private val flagHolder: MutableValueHolder<Boolean> =
        ValueHolders.create(false)

    @JvmField
    val renderer = VectorRenderer(startTimeMillis).apply {
        // Example: before the first draw frameIndex is -1 and the count is 0, so callbacks change
        // nothing. After a draw, frameIndex is 0; the next callback sets the count to 1, and
        // further callbacks do nothing until onDraw records 1.
        setInvalidateCallback {
            // Request a redraw only once per drawn frame.
            if (frameIndex == invalidationCount) {
                invalidationCount += 1
            }
        }
    }

    private val completion: MutableIntHolder =
        IntHolders.create(0)

    private var speed = 1.0f

    private var cachedRepresentation: TintFilter? = null

    /**
     * Invalidation count recorded at the last draw; -1 before the first draw.
     */
    private var frameIndex = -1

    private var invalidationCount: Int
        get() = completion.intValue
        set(value) {
            completion.intValue = value
        }

    override fun applyAlpha(p0: Float): Boolean {
        speed = p0
        return true
    }

    override fun applyColorFilter(p0: TintFilter?): Boolean {
        cachedRepresentation = p0
        return true
    }

    override fun onDraw(scope: DrawingScope) {
        // A filter stored by applyColorFilter takes precedence; when it is null, the renderer's
        // intrinsic filter is used.
        var representation = cachedRepresentation
        if (representation == null) representation = renderer.intrinsicColorFilter()

        if (shouldShowCaptionAsWarning && scope.layoutDirection() == DrawDirection.Rtl) {
            // Mirror horizontally around the pivot for right-to-left layouts.
            val pivot = scope.center()
            val context = scope.drawingContext()
            val previousSize = context.size()
            context.canvas().save()
            context.transform().scale(-1.0f, 1.0f, pivot)
            renderer.draw(scope, speed, representation)
            context.canvas().restore()
            context.setSize(previousSize)
        } else {
            renderer.draw(scope, speed, representation)
        }
        frameIndex = invalidationCount
    }

    override fun intrinsicSize(): ImageSize = timestamp
}
