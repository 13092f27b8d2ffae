package o

/**
 * Each alignment turns an available size into an offset. Only the horizontal and keep variants
 * look at the direction.
 */
sealed class CrossAxisAlignment {
  /**
   * Returns the offset of an item within the given size.
   */
  abstract fun align(
    size: Int,
    direction: TextDirection,
    scope: MeasureScope,
    line: Int
  ): Int

  /**
   * Defaults to no line position. None of the alignments here override it or usesLine.
   */
  open fun linePosition(
    scope: MeasureScope
  ): Int? = null

  open fun usesLine(): Boolean = false

  /** Places the item in the middle of the available size. */
  private object Halving : CrossAxisAlignment() {
    /**
     * Integer division rounds down, so a size of 7 gives 3.
     */
    override fun align(
      size: Int,
      direction: TextDirection,
      scope: MeasureScope,
      line: Int
    ): Int = size / 2
  }

  /** Keeps the offset for right-to-left layouts, uses zero for left-to-right. */
  private object KeepIfRtl : CrossAxisAlignment() {
    override fun align(
      size: Int,
      direction: TextDirection,
      scope: MeasureScope,
      line: Int
    ): Int = if (direction == TextDirection.Ltr) 0 else size
  }

  /** Keeps the offset for left-to-right layouts, uses zero otherwise. */
  private object KeepIfLtr : CrossAxisAlignment() {
    override fun align(
      size: Int,
      direction: TextDirection,
      scope: MeasureScope,
      line: Int
    ): Int = if (direction != TextDirection.Ltr) 0 else size
  }

  private data class VerticalCrossAxisAlignment(
    private val vertical: Placement.Vertical
  ) : CrossAxisAlignment() {
    /**
     * The offset is measured from 0 within size. The direction is ignored.
     */
    override fun align(
      size: Int,
      direction: TextDirection,
      scope: MeasureScope,
      line: Int
    ): Int = vertical.align(0, size)
  }

  private data class HorizontalCrossAxisAlignment(
    private val horizontal: Placement.Horizontal
  ) : CrossAxisAlignment() {
    /**
     * The direction is passed on to the horizontal alignment.
     */
    override fun align(
      size: Int,
      direction: TextDirection,
      scope: MeasureScope,
      line: Int
    ): Int = horizontal.align(0, size, direction)
  }

  companion object {
    @JvmField
    val halving: CrossAxisAlignment = Halving

    @JvmField
    val keepIfRtl: CrossAxisAlignment = KeepIfRtl

    @JvmField
    val keepIfLtr: CrossAxisAlignment = KeepIfLtr

    /**
     * Aligns the items with the given vertical alignment.
     */
    fun vertical(
      alignment: Placement.Vertical
    ): CrossAxisAlignment = VerticalCrossAxisAlignment(alignment)

    /**
     * Aligns the items with the given horizontal alignment.
     */
    fun horizontal(
      alignment: Placement.Horizontal
    ): CrossAxisAlignment = HorizontalCrossAxisAlignment(alignment)
  }
}
