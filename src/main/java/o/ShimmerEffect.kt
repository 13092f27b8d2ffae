/*
 * Draws a moving linear gradient over composed content. `animate` drives a value from 0 toward 1
 * with the given spec. Each draw pass places the gradient according to that value and paints it
 * over the content inside its own layer, using the given blend mode. The matrix and both paints
 * are reused and changed on every draw. Equality and hashing cover only the constructor arguments.
 */
package o

class ShimmerEffect(
    private val ride: MotionSpec<Float>,
    private val index: BlendModeValue,
    private val scale: Float,
    private val backends: List<ColorValue>,
    private val offsets: List<Float>?,
    private val width: Float
) {
    private val animatable = InfiniteSpringsKt.animatedValue(0f)
    private val matrix = MatrixOps.create()
    /**
     * Gradient endpoints before the transform form a horizontal segment centered on the origin.
     * For example, width 200 gives (-100, 0) and (100, 0).
     */
    private val minOffset = Points.of(-width / 2, 0f)
    private val maxOffset = PointMath.negate(minOffset)
    private val shaderLambda = PaintFactory.create().apply {
        setAntiAlias(true)
        setColor(Colors.Companion.defaultColor())
        setBlendMode(index)
    }
    private val spareLambda = PaintFactory.create()

    suspend fun animate() {
        animatable.animateTo(1f, ride)
    }

    fun DrawingScope.draw(info: LayoutInfo) {
        // When either region is empty, nothing is drawn, not even the content itself.
        if (info.startRegion().isEmpty() || info.endRegion().isEmpty()) {
            return
        }

        val fraction = animatable.currentValue()
        val left = -info.width() / 2
        val right = info.width()
        val top = PointMath.x(info.center())
        // Transform around the center, then slide the gradient across by the animated fraction
        MatrixOps.reset(matrix)
        MatrixOps.translate(
            matrix,
            PointMath.x(info.center()),
            PointMath.y(info.center()),
            0f
        )
        // Rotating between the two opposite translations makes the rotation pivot on the layout
        // center instead of the origin.
        MatrixOps.rotate(matrix, scale)
        MatrixOps.translate(
            matrix,
            -PointMath.x(info.center()),
            -PointMath.y(info.center()),
            0f
        )
        // Slides the endpoints by left + right × fraction + top. For example, layout width 100,
        // center x 50 and fraction 0.5 give -50 + 50 + 50 = 50.
        MatrixOps.translate(matrix, left + right * fraction + top, 0f, 0f)
        val shader = GradientShaders.linearGradient(
            MatrixOps.map(matrix, minOffset),
            MatrixOps.map(matrix, maxOffset),
            backends,
            offsets
        )
        shaderLambda.setShader(shader)

        val id = Rects.fromSize(size())
        with((this as CanvasScope).drawContext().canvas()) {
            try {
                // Content and gradient share one saved layer, so the blend mode combines the
                // gradient only with this content; `finally` restores the layer even if drawing
                // throws.
                saveLayer(id, spareLambda)
                this@draw.drawContent()
                drawRect(id, shaderLambda)
            } finally {
                restore()
            }
        }
    }

    /**
     * Compares only constructor arguments. Two effects at different animation progress still count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ShimmerEffect
        if (ride != other.ride) return false
        if (index != other.index) return false
        if (scale != other.scale) return false
        if (backends != other.backends) return false
        if (offsets != other.offsets) return false
        return width == other.width
    }

    override fun hashCode(): Int {
        var result = ride.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + scale.toBits()
        result = 31 * result + backends.hashCode()
        result = 31 * result + (offsets?.hashCode() ?: 0)
        result = 31 * result + width.toBits()
        return result
    }
}
