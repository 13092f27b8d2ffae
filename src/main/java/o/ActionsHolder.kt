/*
 * Supplies drawing context from replaceable cache params. Size, layout direction and density all
 * read whatever params were last set, starting from EmptyDrawCacheParams. Unit conversions pass
 * this holder to AxisConverter, so they follow the current density.
 */
package o

class ActionsHolder : ScreenDensity {
    var drawResult: ContentDrawResult? = null
    private var cacheParams: DrawCacheParams

    init {
        this.cacheParams = EmptyDrawCacheParams
    }

    fun updateCacheParams(params: DrawCacheParams) {
        this.cacheParams = params
    }

    fun size(): Long {
        return this.cacheParams.size()
    }

    fun direction(): Direction {
        return this.cacheParams.direction()
    }

    /**
     * Wraps the block in a ContentDrawResult and keeps it in drawResult, replacing any earlier
     * result.
     */
    fun onDrawContent(block: ContentDrawContext.() -> Unit): ContentDrawResult {
        return ContentDrawResult(block).also { this.drawResult = it }
    }

    override fun fontScale(): Float {
        return this.cacheParams.density().fontScale()
    }

    override fun density(): Float {
        return this.cacheParams.density().density()
    }

    override fun roundToPx(value: Float): Int {
        return AxisConverter.roundToPx(this, value)
    }

    override fun toPx(value: Float): Float {
        return AxisConverter.toPx(this, value)
    }

    override fun toPxSize(value: Long): Long {
        return AxisConverter.toPxSize(this, value)
    }

    override fun toPx(value: Long): Float {
        return AxisConverter.toPx(this, value)
    }

    override fun roundToPx(value: Long): Int {
        return AxisConverter.roundToPx(this, value)
    }
}
