package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import kotlin.math.abs

/**
 * Draws the labels for the top and bottom values of the schedule and the boxed text of its
 * [TextAnnotation]s.
 */
class AnnouncementLabelRenderer(
    viewRect: ViewRectSource?,
    schedule: LabelStyle?,
    labelStyle: LabelConfig?
) : LabelRenderer(viewRect, schedule, labelStyle) {
    /**
     * The paint used for drawing the announcement boxes.
     */
    private val boxPaint: Paint

    /**
     * The maximum width to account for when drawing the announcement boxes.
     */
    private var maxLabelWidth = 0f

    /**
     * Whether the top and bottom labels are drawn.
     */
    private var labelsEnabled: Boolean = false

    /**
     * Horizontal offset of the top and bottom labels from the edge of the view.
     */
    private var textColor: Int = 0

    /**
     * Vertical offset of the top and bottom labels from their values.
     */
    private var labelVerticalOffset: Int = 0

    /**
     * The box is only ever filled, never stroked; anti-aliasing is added to the existing flags
     * rather than replacing them, so rounded corners are drawn smoothly.
     */
    init {
        boxPaint = Paint()
        boxPaint.style = Paint.Style.FILL
        boxPaint.flags =
            boxPaint.flags or Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Draws the labels for the top and bottom of the schedule if labels have been enabled and
     * the two values differ.
     *
     * @param canvas the canvas to draw the labels on.
     */
    public override fun drawLabels(canvas: Canvas) {
        // Uses a tolerance instead of exact equality: when the top and bottom values are within
        // 0.0001 of each other, their two labels would overlap, so neither is drawn.
        val drawLabels = abs(schedule.topY - schedule.bottomY) > 0.0001
        if (schedule.hasFeature() && this.labelsEnabled && drawLabels) {
            labelPaint.setTypeface(schedule.getTypeface())
            labelPaint.setTextSize(schedule.textSize())
            labelPaint.setColor(schedule.color())

            var x: Float
            // With LEFT alignment the text is right-aligned against the right edge minus
            // textColor; otherwise it is left-aligned from viewRect.textSize() plus textColor.
            // Either way the text grows away from its anchor.
            if (schedule.alignment() == LabelStyle.Side.LEFT) {
                labelPaint.setTextAlign(Paint.Align.RIGHT)
                x = viewRect.rightEdge() - textColor
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT)
                x = viewRect.textSize() + textColor
            }

            // Only indices 1 and 3 are read: the mapped pixel y of topY and bottomY.
            val coords = buildCoords()
            // The height of "W" gives one line height that does not depend on the formatted
            // values.
            val textHeight = TextMeasure.getTextHeight(labelPaint, "W")
            canvas.drawText(
                schedule.valueFormatter().format(schedule.topY, schedule),
                x,
                coords[1] - labelVerticalOffset,
                labelPaint
            )
            // The bottom label hangs below its line, with the baseline lowered by the offset plus
            // one text height. Example: mapped y 200, offset 5, height 12 gives a baseline at 217.
            canvas.drawText(
                schedule.valueFormatter().format(schedule.bottomY, schedule),
                x,
                coords[3] + labelVerticalOffset + textHeight,
                labelPaint
            )
        }
    }

    /**
     * Draws the enabled text announcements that have non-blank text on the given canvas.
     *
     * @param canvas the canvas to draw the announcements on.
     */
    fun drawAnnouncements(canvas: Canvas) {
        val announcements = schedule.announcements()
        if (announcements != null && !announcements.isEmpty()) {
            // Measured across all announcements first, so every box shares one width.
            maxLabelWidth = maxTextWidth(announcements)
            for (announcement in announcements) {
                if (announcement.hasFeature()
                    && TextAnnotation::class.java.isAssignableFrom(announcement.javaClass)
                ) {
                    val textAnn = announcement as TextAnnotation
                    val text = textAnn.text
                    if (text != null) {
                        // Characters up to and including the space count as blank.
                        if (text.trim { it <= ' ' }.isNotEmpty()) {
                            // The save comes before the clip, so restoreToCount removes the clip
                            // and it does not carry over to the next announcement.
                            val save = canvas.save()
                            bounds.set(viewRect.getViewRect())
                            // A negative inset grows the clip vertically by the vertical padding,
                            // so a box just above or below the view rect is still drawn.
                            bounds.inset(0f, -textAnn.paddingVertical())
                            canvas.clipRect(bounds)

                            drawAnnouncementBox(canvas, textAnn, text)
                            canvas.restoreToCount(save)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the given announcement on the given canvas.
     *
     * @param canvas the canvas to draw the announcement on.
     * @param announcement the announcement to draw.
     * @param text the text of the announcement.
     */
    private fun drawAnnouncementBox(
        canvas: Canvas,
        announcement: TextAnnotation,
        text: String
    ) {
        // textPaint is shared, so every style property is set again for each announcement, and any
        // path effect left from other drawing is cleared.
        textPaint.setStyle(announcement.getLineStyle())
        textPaint.setPathEffect(null)
        textPaint.color = announcement.color()
        textPaint.typeface = announcement.typeface
        textPaint.strokeWidth = .1f
        textPaint.textSize = announcement.textSize()

        val textHeight = TextMeasure.getTextHeight(textPaint, text)
        // Only the y value is used; x is mapped alongside it as 0.
        pointBuffer[0] = 0f
        pointBuffer[1] = announcement.baseline()
        PointMapper.mapPoints(pointBuffer)

        val padding = announcement.paddingEnd()
        val dpTwo = TextMeasure.dp(2f)
        val vertical =
            announcement.paddingVertical() + textHeight + announcement.gap()

        var x: Float
        var y: Float
        var right: Float
        var left: Float
        var top: Float
        var bottom: Float

        val pos = announcement.anchor()
        val lineBaseHeight = textPaint.textSize

        when (pos) {
            Announcement.Anchor.RIGHT_TOP -> {
                textPaint.textAlign = Paint.Align.RIGHT
                x = viewRect.rightEdge() - (padding + dpTwo)
                y = pointBuffer[1] - vertical + textHeight
                left = x - maxLabelWidth - 7f
                right = maxLabelWidth + x - 17
            }

            Announcement.Anchor.RIGHT_BOTTOM -> {
                textPaint.textAlign = Paint.Align.RIGHT
                x = viewRect.rightEdge() - announcement.paddingEnd()
                // Bottom anchors put the baseline a full padding + height + gap below the line.
                y = pointBuffer[1] + vertical
                left = x - maxLabelWidth - 7f
                right = maxLabelWidth + x
            }

            Announcement.Anchor.LEFT_TOP -> {
                textPaint.textAlign = Paint.Align.LEFT
                x = viewRect.textSize() + TextMeasure.dp(3f)
                y = pointBuffer[1] - vertical + textHeight
                left = 0f
                right = maxLabelWidth + x + 7f
            }

            else -> {
                textPaint.textAlign = Paint.Align.LEFT
                x = viewRect.textSize() + TextMeasure.dp(3.3f)
                y = pointBuffer[1] + vertical
                left = 0f
                right = maxLabelWidth + x + 7f
            }
        }

        // The box reaches 2 above one text size over the baseline and 6 below it, which covers
        // descenders.
        top = y - lineBaseHeight - 2
        bottom = y + 6

        boxPaint.color = announcement.fillColor()
        val joinRadius = announcement.cornerRadii()
        if (joinRadius == null) {
            canvas.drawRect(left, top, right, bottom, boxPaint)
        } else {
            val corners = Path()
            corners.addRoundRect(
                RectF(left, top, right, bottom),
                joinRadius,
                Path.Direction.CW
            )
            canvas.drawPath(corners, boxPaint)
        }

        // The text is drawn after the box so that it lies on top.
        canvas.drawText(text, x, y, textPaint)
    }

    /**
     * Builds a coord array for the mapped top and bottom coordinates.
     *
     * @return the coordinate array.
     */
    private fun buildCoords(): FloatArray {
        // coordBuffer is reused and only reallocated when it is not exactly 4 long. Indices 0 and
        // 2 keep whatever values they already hold.
        if (coordBuffer.size != 4) {
            coordBuffer = FloatArray(4)
        }
        val coords = coordBuffer

        coords[1] = schedule.topY
        coords[3] = schedule.bottomY
        PointMapper.mapPoints(coords)

        return coords
    }

    /**
     * Finds the maximum width among the given list of labels, and saves the value in
     * [maxLabelWidth].
     *
     * @param labels the labels to find width of.
     * @return the max text width.
     */
    fun maxTextWidth(labels: List<Announcement>): Float {
        maxLabelWidth = 0f
        for (label in labels) {
            if (label is TextAnnotation) {
                val textAnn = label
                val txt = textAnn.text

                // The copy lets measuring change style without touching the shared textPaint.
                val paint = Paint()
                paint.set(textPaint)
                paint.setStyle(textAnn.getLineStyle())
                paint.setPathEffect(null)
                paint.setColor(textAnn.color())
                paint.setTypeface(textAnn.typeface)
                paint.setStrokeWidth(.1f)
                paint.setTextSize(textAnn.textSize())

                // Uses the same blank rule as drawAnnouncements, so only text that gets drawn
                // affects the width.
                if (txt != null && txt.trim { it <= ' ' }.isNotEmpty()) {
                    if (maxLabelWidth < paint.measureText(txt)) {
                        maxLabelWidth = paint.measureText(txt)
                    }
                }
            }
        }
        return maxLabelWidth
    }

    /**
     * Enables the top and bottom labels and sets their offsets.
     *
     * @param iconSize the horizontal offset.
     * @param margin the vertical offset.
     */
    fun enableLabels(iconSize: Int, margin: Int) {
        this.labelsEnabled = true
        this.textColor = iconSize
        this.labelVerticalOffset = margin
    }
}
