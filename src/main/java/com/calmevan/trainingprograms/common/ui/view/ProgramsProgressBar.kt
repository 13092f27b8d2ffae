/*
 * Draws a horizontal progress bar split into tier segments, with a marker line, value label and
 * colored badge under each tier end, and a completion icon with the current progress value below
 * the bar's start. setProgressBarData stores the data and requests layout. onLayout clears four
 * lists of paths and labels and rebuilds them from the data and the laid-out width, while onDraw
 * only replays those lists, so new data shows only after a layout pass. selectLayout picks a fixed
 * set of width fractions from the tier count and whether the last tier reaches the max value.
 * buildProgressPaths then walks those fractions left to right, handing unit counts to
 * ProgressSegment for the bar shapes, and all sizes and colors come from styleable attributes read
 * once in init.
 */
package com.calmevan.trainingprograms.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.View.MeasureSpec
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import shared.BaseR
import shared.ProgressBarData
import shared.ProgressSegment
import shared.R

class ProgramsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fallback badge color for segments that have no tier.
     */
    private val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
    /**
     * Lazy, so the drawable is loaded on first use only; mutate() gives this view its own drawable
     * state, so setting bounds in addTierLabels does not change other users of the same resource.
     */
    private val completeIcon = lazy { ContextCompat.getDrawable(context, R.drawable.ic_complete)?.mutate() }
    private val completePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
    private val untakenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
    /**
     * Its stroke width is set in init to twice strokeWidth.
     */
    private val skippedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * Fills the narrow rectangle placed at each tier end inside the bar; it has no anti-alias flag
     * and its color is transparent.
     */
    private val gapPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, android.R.color.transparent)
    }
    /**
     * Its stroke width is reset on each layout to half the marker width, which scales with the
     * view width.
     */
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, BaseR.color.gray_3)
    }
    /**
     * Right-aligned, so a tier value's text ends at the x given to drawText; drawTierMarker relies
     * on this to put the badge just left of the text.
     */
    private val rightLabelPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, BaseR.color.gray_3)
            textAlign = Paint.Align.RIGHT
        }
    private val leftLabelPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, BaseR.color.gray_3)
            textAlign = Paint.Align.LEFT
        }

    /**
     * Bar shapes paired with their paint, rebuilt on every onLayout and drawn first in onDraw;
     * segment paths and tier-end gap rectangles share this list.
     */
    private val completedPaths = mutableListOf<Pair<Path, Paint>>()
    private val markerPaths = mutableListOf<Pair<Path, Paint>>()
    /**
     * Each entry is a baseline point, the text and the paint; it holds the progress label and
     * every tier value.
     */
    private val textLabels = mutableListOf<Triple<PointF, String, Paint>>()
    private val badgePaths = mutableListOf<Pair<Path, Paint>>()

    /**
     * These are pixel values set once in init; as vals they must each be assigned exactly once
     * inside the try block.
     */
    private val barHeight: Float
    private val strokeWidth: Float
    private val markerHeight: Float
    private val markerTextMargin: Float
    private val markerGap: Float
    private val badgeRadius: Float
    private val badgeMargin: Float
    private val enableText: Boolean
    private val completedIconMargin: Float
    private val completedIconSize: Float
    private val completedTextMarginLeft: Float
    private val completedTextMarginTop: Float

    /**
     * When null, onLayout leaves all four drawing lists empty, so nothing is drawn.
     */
    private var progressBarData: ProgressBarData? = null

    init {
        // Attributes are resolved against the theme; the finally block recycles the TypedArray
        // even if a lookup throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgramProgressBar, 0, 0
        ).apply {

            try {
                // Each dp default is converted to pixels and truncated by toInt before use, e.g.
                // 8dp at density 2.75 gives 22 px.
                barHeight = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarHeight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        8f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                strokeWidth = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarSkippedClassesStrokeWidth,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        1.2f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                markerHeight = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarAchievementMarkerHeight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        18f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                markerTextMargin = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarAchievementTextMargin,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        3.3f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                // This is the only dimension with no attribute and no truncation to whole pixels.
                markerGap = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DP,
                    2f,
                    resources.displayMetrics
                )

                badgeRadius = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarBadgeRadius,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        3.85f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                badgeMargin = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarBadgeMargin,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        2f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                // When false, drawTierMarker skips the tier value text and places the badge
                // directly left of the marker line.
                enableText = getBoolean(
                    R.styleable.ProgramProgressBar_ProgressBarEnableText,
                    true
                )

                completedIconMargin = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedIconMargin,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        6.7f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                completedIconSize = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedIconDimensions,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        14f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                completedTextMarginLeft = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedClassTextMarginLeft,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        8f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                completedTextMarginTop = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedClassTextMarginTop,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                leftLabelPaint.textSize = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedClassTextSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()

                completePaint.color = getColor(
                    R.styleable.ProgramProgressBar_ProgressBarCompleteColor,
                    ContextCompat.getColor(context, BaseR.color.pale_blue)
                )
                // The complete, untaken and gap paints share the base stroke width, while the
                // skipped paint uses double it.
                completePaint.strokeWidth = strokeWidth
                untakenPaint.color = getColor(
                    R.styleable.ProgramProgressBar_ProgressBarUntakenColor,
                    ContextCompat.getColor(context, R.color.programs_pale_blue_50p)
                )
                untakenPaint.strokeWidth = strokeWidth
                skippedPaint.color = getColor(
                    R.styleable.ProgramProgressBar_ProgressBarSkippedColor,
                    ContextCompat.getColor(context, R.color.programs_pale_blue_50p)
                )
                skippedPaint.strokeWidth = strokeWidth * 2
                gapPaint.strokeWidth = strokeWidth
                markerPaint.color = getColor(
                    R.styleable.ProgramProgressBar_ProgressBarAchievementMarkerColor,
                    ContextCompat.getColor(context, BaseR.color.gray_3)
                )
                rightLabelPaint.textSize = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarAchievementTextSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10.7f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()
                leftLabelPaint.textSize = getDimensionPixelSize(
                    R.styleable.ProgramProgressBar_ProgressBarCompletedClassTextSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        resources.displayMetrics
                    ).toInt()
                ).toFloat()
                leftLabelPaint.strokeWidth = strokeWidth
            } finally {
                recycle()
            }
        }
    }

    private fun loadCompleteIcon(): Drawable? {
        return completeIcon.value
    }

    /**
     * Only stores the data; requestLayout leads to onLayout, which rebuilds the paths, so passing
     * null clears the bar on the next layout pass.
     */
    fun setProgressBarData(data: ProgressBarData?) {
        progressBarData = data
        requestLayout()
    }

    /**
     * Chooses the segment fractions. For example, tiers ending at 10 and 20 with maxValue 30 pick
     * LeadLayout, whose third segment has no tier and covers 20 to 30.
     */
    private fun selectLayout(data: ProgressBarData): Layout {
        val tiers = data.tiers()
        // This runs inside onLayout, so data with no tiers makes the layout pass throw.
        if (tiers.isEmpty()) {
            throw Exception("Unable to render progress bar with no tiers")
        }

        val lastTier = tiers.last()
        val maxValue = data.maxValue()
        // True when the last tier stops short of maxValue, which selects a layout with one extra,
        // tierless segment for the rest of the range.
        val isRemainingTierHidden = lastTier.end() != maxValue

        return when (tiers.size) {
            1 -> {
                // For a single tier, check whether that tier ends before the max value
                if (isRemainingTierHidden) {
                    EvenSplitLayout
                } else {
                    SingleLayout
                }
            }
            2 -> {
                if (isRemainingTierHidden) {
                    LeadLayout
                } else {
                    PairLayout
                }
            }
            3 -> if (isRemainingTierHidden) {
                QuadLayout
            } else {
                TripleLayout
            }

            else -> {
                // With more than three tiers, TripleLayout's count of 3 means only the first three
                // tiers get segments and markers.
                TripleLayout
            }
        }
    }

    /**
     * Converts each layout segment into unit counts (filled, incomplete, unfilled) and a pixel
     * width, collects the bar paths and, for tier-bound segments, a gap, marker, label and badge.
     * Each segment starts at the x where the previous one ended.
     */
    private fun buildProgressPaths(data: ProgressBarData, w: Int) {
        val layout = selectLayout(data)
        val validSegmentCount = layout.count
        val tiers = data.tiers()
        val maxValue = data.maxValue()
        val minValue = data.minValue()

        // priorMax starts at 0, not minValue, so the first segment spans 0 to the first tier's
        // end.
        var priorMax = 0
        var lastX = 0f

        // With a width of 1000 px this gives a 2 px marker and a 1 px marker stroke.
        val markerWidth = w * 0.002f
        markerPaint.strokeWidth = markerWidth / 2

        layout.segments.forEachIndexed { index, segment ->
            val tier = if (index < tiers.size && index < validSegmentCount) {
                tiers[index]
            } else {
                null
            }

            val max = tier?.end() ?: maxValue
            val segmentUnits = (max - priorMax)
            // For progress 7 on a segment from 5 to 10, filledWidth(7, 5, 5) returns 2.
            val completedUnits = filledWidth(data.progress(), priorMax, segmentUnits)
            val unfilledUnits = unfilledWidth(
                maxValue,
                minValue,
                priorMax,
                max,
                segmentUnits
            )
            // The units that are neither filled nor unfilled; e.g. 5 segment units with 2 filled
            // and 0 unfilled leaves 3.
            val incompleteUnits = segmentUnits - completedUnits - unfilledUnits

            // e.g. a 0.5 fraction at 1000 px gives 500 px.
            val segmentWidth = segment.fraction * w
            val state =
                ProgressSegment(
                    strokeWidth = strokeWidth,
                    leftPadding = lastX,
                    barHeight = barHeight,
                    totalPadding = strokeWidth,
                    barWidth = w.toFloat(),
                    segmentWidth = segmentWidth,
                    segmentUnits = segmentUnits,
                    completedUnits = completedUnits,
                    incompleteUnits = incompleteUnits,
                    unfilledUnits = unfilledUnits
                )

            // Index 0 is tested first, so SingleLayout's only segment is styled First.
            val segmentStyle =
                if (index == 0) {
                    ProgressSegment.Style.First
                } else if (index == layout.segments.lastIndex) {
                    ProgressSegment.Style.Last
                } else {
                    ProgressSegment.Style.Middle
                }

            // The three optional paths are drawn with the complete, untaken and skipped paints in
            // that order; end() gives the x where the next segment begins.
            val paths = state.pathsFor(segmentStyle)
            paths.first?.let { completedPaths.add(it to (completePaint)) }
            paths.second?.let { completedPaths.add(it to (untakenPaint)) }
            paths.third?.let { completedPaths.add(it to (skippedPaint)) }
            lastX = paths.end()

            val markerColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = tier?.color() ?: transparentColor
            }
            if (index < tiers.size && index < validSegmentCount) {
                // While lastX has not passed the view width, a markerWidth-wide rectangle from
                // strokeWidth to barHeight is added at lastX, the marker hangs below its left
                // edge, and lastX moves past it so the next segment starts after the gap.
                // Otherwise the marker is drawn at lastX with no gap.
                if (lastX.toInt() - w <= 0) {
                    val end = RectF(
                        lastX,
                        strokeWidth,
                        lastX + markerWidth,
                        barHeight
                    )
                    val endPath = Path().apply { addRect(end, Path.Direction.CW) }
                    completedPaths.add(endPath to (gapPaint))

                    // With defaults at density 1 this is 8 + 2 + 18 = 28 px below the top.
                    val markerEnd =
                        barHeight + markerGap + markerHeight

                    val markerPath = Path().apply {
                        moveTo(end.left, barHeight + markerGap)
                        lineTo(end.left, markerEnd)
                    }
                    markerPaths.add(markerPath to (markerPaint))
                    drawTierMarker(max, end.left, markerEnd, markerColor)
                    lastX = end.right
                } else {
                    val paddingStart = barHeight + markerGap
                    val markerEnd = paddingStart + markerHeight
                    val path = Path().apply {
                        moveTo(lastX, paddingStart)
                        lineTo(lastX, markerEnd)
                    }
                    markerPaths.add(path to (markerPaint))
                    drawTierMarker(max, lastX, markerEnd, markerColor)
                }
            }
            // The next segment's units start where this tier ended.
            priorMax = max
        }
    }

    /**
     * The tier value's right edge sits markerTextMargin left of the marker. The badge center lies
     * left of the text by its width plus badgeMargin plus the radius, and one radius above
     * markerEnd, so its bottom meets the text baseline. For example, marker x 500, margin 9, text
     * width 20, badgeMargin 5 and radius 10 give text ending at 491 and a badge center at 456.
     */
    private fun drawTierMarker(end: Int, lastX: Float, markerEnd: Float, markerColor: Paint) {
        if (enableText) {
            val left = lastX - markerTextMargin
            val valueWidth = rightLabelPaint.measureText(end.toString())
            addTextLabel(left, markerEnd, end)
            drawBadge(left - (valueWidth + badgeMargin + badgeRadius), markerEnd - badgeRadius, markerColor)
        } else {
            drawBadge(lastX - (badgeMargin + badgeRadius), markerEnd - badgeRadius, markerColor)
        }
    }

    /**
     * The badge is filled with the per-tier paint built in buildProgressPaths.
     */
    private fun drawBadge(x: Float, y: Float, markerColor: Paint) {
        val path = Path()

        path.addCircle(x, y, badgeRadius, Path.Direction.CW)
        badgePaths.add(path to (markerColor))
    }

    private fun addTextLabel(x: Float, y: Float, end: Int) {
        textLabels.add(Triple(PointF(x, y), end.toString(), rightLabelPaint))
    }

    /**
     * Places a square icon at the left edge, completedIconMargin below the bar, and the progress
     * value to its right. With bar 22, margin 18 and size 38 the bounds are (0, 40, 38, 78), and
     * the label starts at 38 plus completedTextMarginLeft with its baseline at 40 plus
     * completedTextMarginTop.
     */
    private fun addTierLabels(data: ProgressBarData) {
        val iconSize = completedIconSize.toInt()
        val bounds = Rect()

        val iconTop = (barHeight + completedIconMargin).toInt()
        bounds.left = 0
        bounds.top = iconTop
        bounds.right = iconSize
        bounds.bottom = iconTop + iconSize

        loadCompleteIcon()?.bounds = bounds

        val labelX = bounds.right + completedTextMarginLeft
        val labelY = bounds.top + completedTextMarginTop

        textLabels.add(Triple(PointF(labelX, labelY), data.progress().toString(), leftLabelPaint))
    }

    /**
     * The lists are cleared before rebuilding so repeated layout passes do not stack duplicate
     * shapes; the width used is right minus left.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        completedPaths.clear()
        markerPaths.clear()
        textLabels.clear()
        badgePaths.clear()
        progressBarData?.let {
            addTierLabels(it)
            buildProgressPaths(it, right - left)
        }
    }

    /**
     * Width is always the spec size. Height is the bar plus the taller of the icon block and the
     * marker block; at density 1 with defaults that is 8 + max(20.7, 20) = 28 px after truncation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = max((completedIconMargin + completedIconSize), (markerHeight + markerGap))
        val desiredHeight = (barHeight + maxHeight).toInt()

        val widthMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(heightMeasureSpec)
        // The height spec's mode decides the result: AT_MOST caps the desired height, EXACTLY
        // takes the given size, and anything else uses the desired height.
        val height = when (widthMode) {
            MeasureSpec.AT_MOST -> {
                min(desiredHeight, widthSize)
            }
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            else -> {
                desiredHeight
            }
        }

        setMeasuredDimension(desiredWidth, height)
    }

    /**
     * The drawing order puts bars first, then marker lines, text and badges, so each later list
     * draws on top of the earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        completedPaths.forEach {
            canvas.drawPath(it.first, it.second)
        }
        markerPaths.forEach {
            canvas.drawPath(it.first, it.second)
        }
        textLabels.forEach {
            canvas.drawText(it.second, it.first.x, it.first.y, it.third)
        }
        badgePaths.forEach {
            canvas.drawPath(it.first, it.second)
        }
        // The icon is drawn last, using the bounds set in addTierLabels; without data those bounds
        // are never set by this code.
        loadCompleteIcon()?.mutate()?.apply {
            draw(canvas)
            invalidateSelf()
        }
    }

    /**
     * Returns how many of a segment's units lie past the total range maxValue minus minValue. With
     * max 20 and min 5 the total is 15, so a segment from 10 to 20 has 5 unfilled units, one
     * ending at 15 has none, and one starting at 15 or later is all unfilled.
     */
    private fun unfilledWidth(
        maxValue: Int,
        minValue: Int,
        start: Int,
        end: Int,
        segmentUnits: Int
    ): Int {
        val totalUnits = maxValue - minValue
        return when {
            totalUnits >= end -> 0
            totalUnits > start -> end - totalUnits
            else -> segmentUnits
        }
    }

    /**
     * Clamps progress past the segment start to 0..segmentUnits, e.g. value 12 with start 5 and 5
     * units gives 5.
     */
    private fun filledWidth(value: Int, start: Int, segmentUnits: Int): Int {
        val totalUnits = value - start
        return when {
            totalUnits <= 0 -> 0
            totalUnits >= segmentUnits -> segmentUnits
            else -> totalUnits
        }
    }

    companion object;

    /**
     * Segment fractions multiply the view width; count is how many leading segments are bound to
     * tiers.
     */
    private object PairLayout : Layout(
        listOf(
            Segment(0.5f),
            Segment(0.502f)
        ),
        2
    )

    /**
     * Two tier segments plus a tierless tail for the range after the last tier.
     */
    private object LeadLayout : Layout(
        listOf(
            Segment(0.5f),
            Segment(0.371f),
            Segment(0.125f)
        ),
        2
    )

    private object TripleLayout : Layout(
        listOf(
            Segment(0.703f),
            Segment(0.150f),
            Segment(0.14299995f)
        ),
        3
    )

    /**
     * Three tier segments plus a tierless tail.
     */
    private object QuadLayout : Layout(
        listOf(
            Segment(0.658f),
            Segment(0.111f),
            Segment(0.111f),
            Segment(0.11400002f)
        ),
        3
    )

    private object SingleLayout : Layout(
        listOf(
            Segment(1.0f)
        ),
        1
    )

    /**
     * One tier segment plus a tierless tail of about equal width.
     */
    private object EvenSplitLayout : Layout(
        listOf(
            Segment(0.499f),
            Segment(0.499f)
        ),
        1
    )

    private abstract class Layout(val segments: List<Segment>, val count: Int)
    private data class Segment(val fraction: Float)
}
