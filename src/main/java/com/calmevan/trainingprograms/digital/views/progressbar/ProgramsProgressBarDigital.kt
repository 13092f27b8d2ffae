/*
 * Draws a segmented progress bar with a vertical marker line and a coloured dot for each segment
 * below it, plus an icon and a "current/total" label. setProgressBarData stores the input and
 * calls buildLayout, which turns it into ready-made paths, marker shapes and a label stored in
 * drawData. Segment positions depend on the view width, so onLayout rebuilds drawData from the
 * stored input. onDraw only replays drawData and draws nothing while it is null, and onMeasure
 * takes the height from the bar, the icon offset and the icon size.
 */
package com.calmevan.trainingprograms.digital.views.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import kotlin.math.min

import o.BarBounds
import o.BarShape
import o.CornerRadii
import o.DotPosition
import o.DotStyle
import o.PaintedPath
import o.PaintedPathGroup
import o.ProgressBarDrawData
import o.ProgressBarDrawing
import o.ProgressBarInput
import o.ProgressBarLayout
import o.ProgressDot
import o.ProgressLabel
import o.SegmentState
import o.copyOf
import o.insetBy

/**
 * A View whose drawing state is rebuilt on each data change and on each layout pass, so onDraw
 * does no geometry work.
 */
class ProgramsProgressBarDigital @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val smallSpacing = resources.getDimensionPixelSize(R.dimen.xxxxSmall_3dp).toFloat()

  private val strokeWidth = resources.getDimensionPixelSize(R.dimen.xTiny_1dp).toFloat()
  /**
   * Used to keep the skipped border's stroke inside the segment rectangle and to offset each
   * marker line.
   */
  private val halfStrokeWidth = strokeWidth / 2f
  private val barHeight = resources.getDimensionPixelSize(R.dimen.xSmall_8dp).toFloat()
  private val cornerRadius = resources.getDimensionPixelSize(R.dimen.xxSmall_6dp).toFloat()

  private val topPadding = resources.getDimensionPixelSize(R.dimen.xxSmall_6dp).toFloat()

  private val thinStroke = resources.getDimensionPixelSize(R.dimen.xTiny_1dp).toFloat()
  private val labelOffset = resources.getDimensionPixelSize(R.dimen.medium_16dp).toFloat()
  private val iconSpacing = resources.getDimensionPixelSize(R.dimen.xxxSmall_4dp).toFloat()
  private val textPadding = resources.getDimensionPixelSize(R.dimen.xxxSmall_4dp).toFloat()
  private val icon = ContextCompat.getDrawable(context, R.drawable.ic_complete)
  private val iconTop = resources.getDimensionPixelSize(R.dimen.xSmall_8dp).toFloat()
  private val iconSize = resources.getDimensionPixelSize(R.dimen.medium_16dp).toFloat()

  private val textStart = resources.getDimensionPixelSize(R.dimen.xxxSmall_4dp).toFloat()

  private val textSize =
    ProgressBarDrawing.textSizeFor(11, context)

  // Fill for completed segments.
  private val completedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL_AND_STROKE
    color = ContextCompat.getColor(context, R.color.pale_blue)
  }

  // Fill for remaining segments.
  private val remainingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL_AND_STROKE
    color = ContextCompat.getColor(context, R.color.programs_pale_blue_50p)
  }

  // Fill for skipped segments.
  private val skippedFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = ContextCompat.getColor(context, R.color.black_40p)
  }

  // Border around skipped segments.
  private val skippedStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = this@ProgramsProgressBarDigital.strokeWidth
    color = ContextCompat.getColor(context, R.color.programs_pale_blue_50p)
  }

  // Vertical marker lines below the bar
  private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = thinStroke
    color = ContextCompat.getColor(context, R.color.gray_4_15p)
  }

  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    typeface =
      ResourcesCompat.getFont(context, R.font.pelotare_sans_400wt)
    textSize = this@ProgramsProgressBarDigital.textSize
    color = ContextCompat.getColor(context, R.color.pale_blue)
  }

  /**
   * Shared by every dot; onDraw sets its colour just before drawing each one.
   */
  private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL_AND_STROKE
  }

  // Corner radius for the leftmost segment of the bar
  private val leftCorners = CornerRadii(
    topLeft = cornerRadius,
    bottomLeft = cornerRadius
  )

  // Corner radius for the rightmost segment of the bar
  private val rightCorners = CornerRadii(
    topRight = cornerRadius,
    bottomRight = cornerRadius
  )

  // Corner radius for the "only" rounded segment
  private val allCorners = CornerRadii(
    topLeft = cornerRadius,
    topRight = cornerRadius,
    bottomRight = cornerRadius,
    bottomLeft = cornerRadius
  )

  // No corner radius for segments in the middle
  private val noCorners = CornerRadii()

  /**
   * Holds no view state here; buildLayout reads rows and row placements from it on each rebuild.
   */
  private val layout = ProgressBarLayout()
  /**
   * Kept so onLayout can rebuild drawData when the width changes.
   */
  private var progressData: ProgressBarInput? = null
  private var drawData: ProgressBarDrawData? = null

  fun setProgressBarData(data: ProgressBarInput?) {
    progressData = data
    // Null input clears drawData, so the next onDraw draws nothing.
    data?.let { buildLayout(it) } ?: run { drawData = null }
    invalidate()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // A rebuild is needed here because segment x positions are scaled from the current width;
    // before any data is set this does nothing.
    progressData?.let { buildLayout(it) } ?: return
  }

  private fun buildLayout(progressData: ProgressBarInput) {
    val rows = layout.buildRows(
      totalProgress = progressData
    )

    // Rows are fitted into the current width, with smallSpacing passed as the spacing value.
    val layouts = layout.layoutRows(rows, width, smallSpacing)

    // Marker line and dot for each segment
    val dots = mutableListOf<ProgressDot>()
    // Each input segment takes the layout entry at its own index, so its marker is placed from
    // that entry's startX.
    progressData.segments.forEachIndexed { index, segmentInput ->
      val layout = layouts[index]

      val barleft = layout.startX - halfStrokeWidth
      val bartop = topPadding + barHeight
      // Left and right are equal, so the shape is a vertical line from just below the bar down by
      // labelOffset: with topPadding 6, barHeight 8 and labelOffset 16 it runs from y 14 to y 30.
      val barBounds = BarBounds(barleft, bartop, barleft, bartop + labelOffset)

      val shape = BarShape(barBounds, outlinePaint)
      // The dot sits left of and above the marker's lower end by these spacings, with textPadding
      // passed as the third value.
      val dotStyle = DotStyle(
        DotPosition(
          shape.bounds.right - iconSpacing - textPadding,
          shape.bounds.bottom - textPadding,
          textPadding
        ),
        segmentInput.color
      )

      dots.add(
        ProgressDot(shape, dotStyle)
      )
    }

    // Segment paths for each row
    val segments = arrayListOf<PaintedPathGroup>().apply {
      rows.forEachIndexed { rowIndex, row ->
        val rowLayout = layouts[rowIndex]

        val paths = arrayListOf<PaintedPath>().apply {
          row.segments.forEachIndexed { segIndex, segment ->
            val paint = when (segment.state) {
              SegmentState.COMPLETED -> completedPaint
              SegmentState.REMAINING -> remainingPaint
              SegmentState.SKIPPED -> skippedFillPaint
            }

            // Only the outer ends of the whole bar are rounded: with one row of three segments the
            // first gets left corners, the middle none and the last right corners, and a single
            // segment in a single row gets all four.
            val corners = when {
              // Only segment
              segIndex == 0 && rowIndex == 0 && segIndex == row.segments.lastIndex && rowIndex == rows.lastIndex -> allCorners
              // Top left
              segIndex == 0 && rowIndex == 0 -> leftCorners
              // Bottom right
              segIndex == row.segments.lastIndex && rowIndex == rows.lastIndex -> rightCorners
              else -> noCorners
            }

            // Segment start and end are scaled by the row width and shifted by the row offset:
            // offset 10, width 200 and start 0.25 give startX 60.
            val startX = rowLayout.offset + rowLayout.width * segment.start
            val endX = rowLayout.offset + rowLayout.width * segment.end

            val rect = RectF(
              /*left =*/
              startX,
              /*top =*/
              0f,
              /*right =*/
              endX,
              /*bottom =*/
              barHeight
            )

            val path = Path().apply { addRoundRect(rect, corners.toArray(), Path.Direction.CW) }

            add(PaintedPath(path, paint))

            // Draw the border for this segment if it's skipped
            if (segment.state == SegmentState.SKIPPED) {
              // The stroke is centred on the path, so insetting by half its width keeps the border
              // within the filled rectangle.
              val borderRect = rect.copyOf().insetBy(halfStrokeWidth)
              val path = Path().apply {
                addRoundRect(borderRect, corners.toArray(), Path.Direction.CW)
              }
              // Added after the fill so the border is drawn on top of it.
              add(PaintedPath(path, skippedStrokePaint))
            }
          }
        }
        add(PaintedPathGroup(paths))
      }
    }

    positionIcon()
    val label = buildLabel(progressData.current, progressData.total)

    drawData = ProgressBarDrawData(segments, dots, label)
  }

  private fun positionIcon() {
    // Puts the icon at the left edge, iconTop below the bar, as an iconSize square.
    icon?.setBounds(0, (barHeight + iconTop).toInt(), iconSize.toInt(), (iconSize + barHeight + iconTop).toInt())
  }

  private fun buildLabel(currentNumber: Int, totalNumber: Int): ProgressLabel {
    val label = "$currentNumber/$totalNumber"

    val rect = Rect()
    textPaint.getTextBounds(label, 0, label.length, rect)

    // Only the height is used; it centres the text on the icon.
    val textHeight = rect.height()

    // The text sits right of the icon, vertically centred on it.
    return ProgressLabel(
      icon = icon,
      x = iconSize + textStart,
      y = iconTop + barHeight + iconSize - (iconSize - textHeight) / 2,
      text = label
    )
  }

  //region Draw

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val drawData = drawData ?: return

    // Segment fills go first so the markers, dots and label are drawn over them.
    for (segment in drawData.segments) {
      for (paintedPath in segment.paths) {
        canvas.drawPath(paintedPath.path, paintedPath.paint)
      }
    }

    drawData.dots.forEach { dot ->
      ProgressBarDrawing.drawBarShape(canvas, dot.shape.bounds, dot.shape.paint)

      // The paint is shared, so its colour must be set before each dot is drawn.
      dotPaint.color = dot.style.color
      ProgressBarDrawing.drawDot(canvas, dot.style.position, dotPaint)
    }

    val label = drawData.label
    label.icon?.draw(canvas)
    canvas.drawText(label.text, label.x, label.y, textPaint)
  }

  //endregion

  //region Sizes

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The width comes from the suggested minimum width plus padding.
    val widthByDesign = suggestedMinimumWidth + paddingLeft + paddingRight

    // The height is known and fixed.
    val heightByDesign =
      barHeight + iconTop + iconSize + paddingTop + paddingBottom

    setMeasuredDimension(
      resolveMeasuredSize(widthByDesign, widthMeasureSpec),
      resolveMeasuredSize(heightByDesign.toInt(), heightMeasureSpec)
    )
  }

  /**
   * Follows the parent's measure spec and only falls back to the wanted size when the spec allows
   * it: AT_MOST 100 with a wanted 120 gives 100.
   */
  private fun resolveMeasuredSize(specSize: Int, measureSpec: Int): Int {
    val mode = MeasureSpec.getMode(measureSpec)
    val maxSize = MeasureSpec.getSize(measureSpec)

    return when (mode) {
      // The parent has fixed the size of the child.
      MeasureSpec.EXACTLY -> maxSize

      // The parent imposes no constraint, so the desired size is used.
      MeasureSpec.UNSPECIFIED -> specSize

      // The child can be as big as it wants up to the spec size.
      MeasureSpec.AT_MOST -> min(specSize, maxSize)

      else -> {
        // The three MeasureSpec modes are covered above, so any other value is rejected.
        throw IllegalArgumentException(
          "Invalid MeasureSpec value: " + mode
        )
      }
    }
  }

  //endregion

  companion object
}
