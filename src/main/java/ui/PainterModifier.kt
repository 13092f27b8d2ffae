/*
 * Sizes and draws a Painter as a layout and draw node. Measuring and all four intrinsic queries
 * pass their constraints through modifyConstraints. When sizing to intrinsics is on and the
 * painter reports a size, it raises the minimum width and height to the painter's size after
 * scaling by contentScale. Drawing repeats that scaling against the node's final size, aligns the
 * result, shifts the canvas, draws the painter and then draws the wrapped content. Every property
 * is a var and is read again on each measure and draw pass.
 */
package ui

import kotlin.math.roundToInt

public class PainterModifier(
  public var painter: Painter,
  public var sizeToIntrinsics: Boolean,
  public var alignment: Alignment,
  public var contentScale: ContentScale,
  public var alpha: Float,
  public var colorFilter: ColorFilter?
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
  /**
   * True only when sizeToIntrinsics is set and the painter's intrinsic size is not the unspecified
   * value. Otherwise every measure query defers to the wrapped measurable or pins to the given
   * bounds.
   */
  private val useIntrinsicSize: Boolean
    get() = sizeToIntrinsics && painter.intrinsicSize() !=
      Size.Companion.unspecified()

  /**
   * The child is measured under the adjusted constraints, and this node takes exactly the child's
   * size and places it at the origin.
   */
  override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
    val placeable = measurable.measure(modifyConstraints(constraints))
    return layout(
      placeable.width(),
      placeable.height(),
    ) {
      it.place(
        placeable,
        0,
        0,
      )
    }
  }

  /**
   * A bare maxHeight constraint runs through modifyConstraints, so its minWidth is the painter's
   * scaled width for that height. For example, a scaled width of 80 and a child minimum of 60
   * report 80.
   */
  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int,
  ): Int {
    if (!useIntrinsicSize) return measurable.minIntrinsicWidth(height)
    val modifyConstraints =
      modifyConstraints(
        ConstraintsUtils.create(
          maxHeight = height,
        ),
      )
    return maxOf(
      Constraints.minWidth(modifyConstraints),
      measurable.minIntrinsicWidth(height),
    )
  }

  /**
   * Uses the same painter-derived minimum as minIntrinsicWidth but compares it with the child's
   * maximum intrinsic width.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int,
  ): Int {
    if (!useIntrinsicSize) return measurable.maxIntrinsicWidth(height)
    val modifyConstraints =
      modifyConstraints(
        ConstraintsUtils.create(
          maxHeight = height,
        ),
      )
    return maxOf(
      Constraints.minWidth(modifyConstraints),
      measurable.maxIntrinsicWidth(height),
    )
  }

  /**
   * Mirrors the width case with the width fixed as maxWidth, taking the larger of the painter's
   * scaled height and the child's.
   */
  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int,
  ): Int {
    if (!useIntrinsicSize) return measurable.minIntrinsicHeight(width)
    val modifyConstraints =
      modifyConstraints(
        ConstraintsUtils.create(
          maxWidth = width,
        ),
      )
    return maxOf(
      Constraints.minHeight(modifyConstraints),
      measurable.minIntrinsicHeight(width),
    )
  }

  /**
   * Uses the same painter-derived height floor as minIntrinsicHeight but against the child's
   * maximum intrinsic height.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int,
  ): Int {
    if (!useIntrinsicSize) return measurable.maxIntrinsicHeight(width)
    val modifyConstraints =
      modifyConstraints(
        ConstraintsUtils.create(
          maxWidth = width,
        ),
      )
    return maxOf(
      Constraints.minHeight(modifyConstraints),
      measurable.maxIntrinsicHeight(width),
    )
  }

  // Scales the painter's intrinsic size into srcSize using the content scale.
  private fun scaleSize(srcSize: Long): Long {
    // If either source dimension is zero, the result is zero without asking contentScale for a
    // factor.
    if (!useIntrinsicSize) return srcSize
    if (Size.width(srcSize) == 0f ||
      Size.height(srcSize) == 0f
    ) {
      return Size.Companion.zero()
    }
    // An intrinsic dimension that is unspecified, infinite or NaN is replaced by the matching
    // source dimension before scaling.
    val intrinsicSize =
      SizeUtils.size(
        if (!hasFiniteWidth(painter.intrinsicSize())) {
          Size.width(srcSize)
        } else {
          Size.width(painter.intrinsicSize())
        },
        if (!hasFiniteHeight(painter.intrinsicSize())) {
          Size.height(srcSize)
        } else {
          Size.height(painter.intrinsicSize())
        },
      )
    return ScaleFactorUtils.times(
      intrinsicSize,
      contentScale.computeScaleFactor(
        intrinsicSize,
        srcSize,
      ),
    )
  }

  // Raises the minimum constraints to the scaled intrinsic size of the painter.
  private fun modifyConstraints(constraints: Long): Long {
    val hasBoundedSize = Constraints.hasBoundedWidth(constraints) &&
      Constraints.hasBoundedHeight(constraints)
    val hasFixedSize = Constraints.hasFixedWidth(constraints) &&
      Constraints.hasFixedHeight(constraints)
    // With a fixed size, or with intrinsics unused and both bounds finite, the minimums are pinned
    // to the maximums so the node fills the whole space. For example, 0..200 by 0..100 becomes
    // exactly 200 by 100.
    if ((!useIntrinsicSize && hasBoundedSize) || hasFixedSize) {
      return Constraints.copy(
        constraints,
        minWidth = Constraints.maxWidth(constraints),
        minHeight = Constraints.maxHeight(constraints),
      )
    }
    val intrinsicSize = painter.intrinsicSize()
    val hasFiniteWidth = hasFiniteWidth(intrinsicSize)
    val hasFiniteHeight = hasFiniteHeight(intrinsicSize)
    // An unknown intrinsic width falls back to the current minimum width, so it does not push the
    // floor up.
    val intrinsicWidth =
      if (hasFiniteWidth) {
        Size.width(intrinsicSize).roundToInt()
      } else {
        Constraints.minWidth(constraints)
      }
    val intrinsicHeight =
      if (hasFiniteHeight) {
        Size.height(intrinsicSize).roundToInt()
      } else {
        Constraints.minHeight(constraints)
      }
    // The intrinsic size is first clamped into the constraints, then scaled. For example, an
    // intrinsic width of 50 under a maxWidth of 40 is scaled from 40.
    val scaledSize =
      scaleSize(
        SizeUtils.size(
          ConstraintsUtils.constrainWidth(constraints, intrinsicWidth).toFloat(),
          ConstraintsUtils.constrainHeight(constraints, intrinsicHeight).toFloat(),
        ),
      )
    // The scaled size is clamped again, so the new minimums never exceed the original maximums.
    return Constraints.copy(
      constraints,
      minWidth = ConstraintsUtils.constrainWidth(
        constraints,
        Size.width(scaledSize).roundToInt(),
      ),
      minHeight = ConstraintsUtils.constrainHeight(
        constraints,
        Size.height(scaledSize).roundToInt(),
      ),
    )
  }

  override fun ContentDrawScope.draw() {
    val intrinsicSize = painter.intrinsicSize()
    // An intrinsic dimension that is not finite takes the node's drawn size for that axis.
    val srcSize =
      SizeUtils.size(
        if (hasFiniteWidth(intrinsicSize)) {
          Size.width(intrinsicSize)
        } else {
          Size.width(size())
        },
        if (hasFiniteHeight(intrinsicSize)) {
          Size.height(intrinsicSize)
        } else {
          Size.height(size())
        },
      )
    // An empty node area gives a zero destination, skipping scale computation.
    val dstSize =
      if (Size.width(size()) == 0f ||
        Size.height(size()) == 0f
      ) {
        Size.Companion.zero()
      } else {
        ScaleFactorUtils.times(
          srcSize,
          contentScale.computeScaleFactor(
            srcSize,
            size(),
          ),
        )
      }
    // Both sizes are rounded to whole pixels so alignment yields an integer offset, which depends
    // on layout direction.
    val position =
      alignment.align(
        IntSizeUtils.intSize(
          Size.width(
            dstSize,
          ).roundToInt(),
          Size.height(dstSize).roundToInt(),
        ),
        IntSizeUtils.intSize(
          Size.width(
            size(),
          ).roundToInt(),
          Size.height(
            size(),
          ).roundToInt(),
        ),
        layoutDirection(),
      )
    val dx = IntOffset.x(position).toFloat()
    val dy = IntOffset.y(position).toFloat()
    val drawScope = this as DrawScope
    // The translation is undone after the painter draws, so drawContent renders at the node's own
    // origin.
    drawScope.drawContext().transform().translate(dx, dy)
    painter.draw(
      drawScope,
      dstSize,
      alpha,
      colorFilter,
    )
    drawScope.drawContext().transform().translate(-dx, -dy)
    drawContent()
  }

  /**
   * An unspecified size, or an infinite or NaN width, counts as not finite.
   */
  private fun hasFiniteWidth(size: Long): Boolean {
    if (!Size.areEqual(
        size,
        Size.Companion.unspecified(),
      )
    ) {
      val width = Size.width(size)
      return !width.isInfinite() && !width.isNaN()
    }
    return false
  }

  /**
   * An unspecified size, or an infinite or NaN height, counts as not finite.
   */
  private fun hasFiniteHeight(size: Long): Boolean {
    if (!Size.areEqual(
        size,
        Size.Companion.unspecified(),
      )
    ) {
      val height = Size.height(size)
      return !height.isInfinite() && !height.isNaN()
    }
    return false
  }

  override fun toString(): String = "PainterModifier(" +
    "painter=$painter, " +
    "sizeToIntrinsics=$sizeToIntrinsics, " +
    "alignment=$alignment, " +
    "alpha=$alpha, " +
    "colorFilter=$colorFilter)"

  override fun refreshDevice() {
    NodeDefaults.refreshDevice(this)
  }

  override fun canAttach() = false
}
