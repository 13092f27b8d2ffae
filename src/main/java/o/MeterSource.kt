/*
 * Presents a LevelState as a MeterSource that forwards moves to the state; enabled only sets which
 * way round the range bounds go.
 */
package o

/**
 * Adapts a [LevelState] to [MeterSource].
 */
fun LevelState.meterSource(enabled: Boolean): MeterSource = object : MeterSource {
    // Adds the fraction in steps of 1/100000, so position 3 with fraction 50000 gives 3.5.
    override fun level(): Float = this@meterSource.position() + this@meterSource.fraction() / 100000.0f
    override val isActive: Boolean get() = this@meterSource.isEnabled
    override suspend fun setLevel(level: Float) = this@meterSource.moveBy(level)
    override suspend fun setIndex(index: Int) = this@meterSource.moveTo(index)
    override fun range() = if (enabled) Pointer(-1, 1) else Pointer(1, -1)
}
