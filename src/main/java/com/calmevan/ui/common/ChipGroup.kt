/*
 * Draws a row of rounded, labeled chips in a single line, showing as many labels as fit the view's
 * width and replacing the rest with a "+N" count chip. The constructor reads sizes, colors and
 * font from resources and the ChipGroup styled attributes. setChipLabels stores the full list, and
 * onMeasure asks for the width of every chip. After each size change, updateVisibleLabels picks
 * which labels fit, and onDraw paints that chosen list from the right edge leftward. The visible
 * list depends on the current width, so it is rebuilt both when labels change and when the size
 * changes.
 */
package com.calmevan.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import kotlin.math.ceil
import kotlin.math.floor
import o.AppResourceIds
import o.R
import app.withStyledAttributes

/**
 * A group of chips that resizes to display as may chips as will fit, and if there is still extra chips elided some
 * chips with "+N" label.
 */
class ChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Returned as the desired width when there are no labels; nothing here assigns it, so it stays
     * 0.
     */
    private var emptyWidth = 0
    private var chipLabels: List<String> = emptyList()
    /**
     * Labels actually drawn; it may include a trailing "+N" entry and may skip labels from the
     * middle of chipLabels.
     */
    private val visibleLabels = mutableListOf<String>()
    private val chipPaint = Paint()
    private val textPaint = TextPaint()
    private val chipSpacing =
        resources.getDimension(R.dimen.chip_spacing)
    private val chipHeight: Float
    private val horizontalPadding: Float
    private val cornerRadius: Float

    init {
        // Stays null unless a chipTextFont attribute resolves to a font, and in that case the
        // inter_light font is used later.
        var chipTextDefaultTypeface: Typeface? = null
        var textSize =
            resources.getDimension(R.dimen.chip_text_size)
        var height =
            resources.getDimension(R.dimen.chip_height)
        var radius =
            resources.getDimension(R.dimen.chip_radius)
        var padding =
            resources.getDimension(R.dimen.chip_horizontal_padding)
        var textColor = ResourcesCompat.getColor(
            resources,
            R.color.chip_text_color,
            /* theme = */ null
        )
        // Styled attributes are skipped in the layout editor preview, so the resource defaults
        // apply there.
        if (!isInEditMode) {
            withStyledAttributes(
                attrs,
                R.styleable.ChipGroup
            ) {
                if (hasValue(R.styleable.ChipGroup_chipTextFont)) {
                    // -1 marks a missing resource id, so no font lookup is attempted for it.
                    getResourceId(
                        R.styleable.ChipGroup_chipTextFont,
                        -1
                    )
                        .takeIf { it != -1 }
                        ?.let { ResourcesCompat.getFont(context, it) }
                        ?.also { chipTextDefaultTypeface = it }
                }
                textColor =
                    getColor(R.styleable.ChipGroup_chipTextColor, textColor)
                textSize = getDimension(
                    R.styleable.ChipGroup_chipTextSize,
                    resources.getDimension(R.dimen.chip_text_size)
                )
                height = getDimension(
                    R.styleable.ChipGroup_chipHeight,
                    resources.getDimension(R.dimen.chip_height)
                )
                padding = getDimension(
                    R.styleable.ChipGroup_chipHorizontalPadding,
                    padding
                )
                radius = getDimension(
                    R.styleable.ChipGroup_chipCornerRadius,
                    radius
                )
            }
        }

        chipHeight = height
        horizontalPadding = padding
        cornerRadius = radius

        chipPaint.color = ResourcesCompat.getColor(
            resources,
            R.color.chip_background,
            null
        )
        chipPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.typeface =
            chipTextDefaultTypeface ?: ResourcesCompat.getFont(
                context,
                AppResourceIds.font.inter_light
            )
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.isSubpixelText = true
    }

    fun setChipLabels(chips: List<String>) {
        // Kotlin list equality is by content, so passing an equal list skips re-measuring and
        // relayout.
        if (chipLabels == chips) {
            return
        }
        chipLabels = chips
        updateVisibleLabels()
        // The desired width depends on the labels, so a new measure pass is needed.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each chip is rounded up separately. For example, chips of 56.2 and 46 with spacing 4 ask
        // for 57 + 46 + 4 = 107.
        var width = if (chipLabels.isNotEmpty()) {
            chipLabels.sumOf { ceil(measureChip(it)).toInt() } +
                ceil((chipLabels.size - 1) * chipSpacing).toInt()
        } else {
            emptyWidth
        }
        var height = chipHeight.toInt()

        width = resolveMeasuredSize(width, widthMeasureSpec)
        height = resolveMeasuredSize(height, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Which labels fit depends on the width, so the visible list is rebuilt for the new size
        // before the next draw.
        updateVisibleLabels()
    }

    // AT_MOST caps the desired size, EXACTLY uses the spec size, UNSPECIFIED keeps the desired size.
    private fun resolveMeasuredSize(size: Int, measureSpec: Int): Int {
        var value = size
        val mode = MeasureSpec.getMode(measureSpec);
        if (mode != MeasureSpec.AT_MOST) {
            if (mode != MeasureSpec.UNSPECIFIED) {
                value = MeasureSpec.getSize(measureSpec)
            }
        } else {
            value = value.coerceAtMost(MeasureSpec.getSize(measureSpec))
        }
        return value;
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Starts at the right edge, so the first visible label ends up leftmost.
        var drawStart = width

        // Chips are drawn right to left, starting from the last visible label.
        val iterator = visibleLabels.listIterator(visibleLabels.size)
        while (iterator.hasPrevious()) {
            val chip = iterator.previous()
            drawChip(canvas, chip, drawStart)
            // The next chip's right edge is this chip's left edge minus the spacing, floored to
            // whole pixels.
            drawStart = floor(drawStart - measureChip(chip) - chipSpacing).toInt()
        }
    }

    private fun updateVisibleLabels() {
        visibleLabels.clear()
        // Labels are kept greedily in order. For width 100, chips of 56, 46 and 30 and spacing 4,
        // the first uses 60 (leaving 40), the second needs 50 and is skipped, and the last needs
        // no spacing, takes 30 and leaves 10.
        var remainingWidth = width.toFloat()
        chipLabels.forEachIndexed { index, chipLabel ->
            val width = measureChip(chipLabel)
            val spacing = if (index != chipLabels.lastIndex) chipSpacing else 0f
            // The first label is always kept, even when it is wider than the view; drawChip
            // ellipsizes it in that case.
            if (index == 0) {
                remainingWidth -= width + spacing
                visibleLabels.add(chipLabel)
            } else {
                if (remainingWidth - width - spacing >= 0) {
                    remainingWidth -= width + spacing
                    visibleLabels.add(chipLabel)
                }
            }
        }
        val elidedNum = chipLabels.size - visibleLabels.size
        if (elidedNum > 0) {
            val elidedChipLabel = "+$elidedNum"
            // Continuing the example, a "+1" chip of width 26 needs 30 but only 10 remains, so the
            // else branch runs.
            if (remainingWidth - measureChip(elidedChipLabel) - chipSpacing >= 0) {
                visibleLabels.add(elidedChipLabel)
            } else {
                // SIGH, we need to take some labels out, then re-calculate label
                if (visibleLabels.size > 1) {
                    // Removing the last kept label frees room, and the count is recomputed. In the
                    // example the 30-wide chip is dropped and "+2" is added. With a single visible
                    // label nothing is removed.
                    visibleLabels.removeLast()
                }
                visibleLabels.add("+${chipLabels.size - visibleLabels.size}")
            }
        }
    }

    // Draws a chip whose right edge is at boundaryX, vertically centered in the view.
    private fun drawChip(canvas: Canvas, chipLabel: String, boundaryX: Int) {
        // Ascent is negative, so this is descent minus the ascent's size, usually a negative
        // value.
        val textHeight = textPaint.descent() + textPaint.ascent()
        val chipWidth = measureChip(chipLabel)
        val right = boundaryX.toFloat()
        var centerX = right - chipWidth
        var text = chipLabel
        // Only a chip that would start left of x 0 is shortened. Its text is cut to fit within
        // right minus both paddings, so the chip then starts at or after 0.
        if (right < chipWidth) {
            // ellipsize the label and recompute the chip start
            text = TextUtils.ellipsize(
                text,
                textPaint,
                right - 2 * horizontalPadding,
                TextUtils.TruncateAt.END
            )
                .toString()
            centerX = right - measureChip(text)
        }
        // This is the text baseline. For view height 32, ascent -10 and descent 3, textHeight is
        // -7 and the baseline is 19.5. With chipHeight 32 the rectangle then spans 0 to 32.
        val centerY = (height - textHeight) / 2f
        val rect = RectF(centerX, centerY - (chipHeight - textHeight) / 2f, right, (chipHeight + textHeight) / 2f + centerY)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, chipPaint)
        canvas.drawText(text, centerX + horizontalPadding, centerY, textPaint)
    }

    private fun measureChip(chipLabel: String): Float {
        // Chip width is the label text width plus padding on both sides.
        return 2 * horizontalPadding + textPaint.measureText(chipLabel)
    }
}
