/*
 * Draws progress as a row of sections split by gaps, each with a completed and an incomplete part.
 * setDomainData stores the data and builds paths at the current width, and onLayout rebuilds them
 * on every layout. onDraw only paints the cached path and paint pairs. The gap width and both
 * colors are read once from XML in init.
 */
package com.calmevan.ui.digital.segmentedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import common.DesignR
import common.ProgressSection
import common.R
import common.SectionPathBuilder
import common.SegmentedProgressDomainData

/**
 * Progress bar drawn as a row of sections separated by gaps, each section split into a
 * completed and an incomplete part.
 */
class SegmentedProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val completedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val incompletePaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * For each section the completed path is listed before the incomplete one, so it is drawn first.
   */
  private var segmentPaths: List<Pair<Path, Paint>> = emptyList()

  /**
   * Kept so that onLayout can rebuild the paths whenever the size changes.
   */
  private var domainData: SegmentedProgressDomainData? = null

  private val sectionGapWidth: Float

  init {
    completedPaint.style = Paint.Style.FILL_AND_STROKE
    incompletePaint.style = Paint.Style.FILL_AND_STROKE

    val array = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.SegmentedProgressBar,
      0,
      0
    )
    try {
      // The default gap is 4dp in pixels, for example 8px at density 2, and it is truncated to an
      // int below.
      val defaultGapWidth = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 4f, array.resources.displayMetrics
      )

      sectionGapWidth = array.getDimensionPixelSize(
        R.styleable.SegmentedProgressBar_SectionGapWidth,
        defaultGapWidth.toInt()
      ).toFloat()

      completedPaint.color = array.getColor(
        R.styleable.SegmentedProgressBar_CompletedColor,
        ContextCompat.getColor(context, DesignR.color.super_red)
      )

      incompletePaint.color = array.getColor(
        R.styleable.SegmentedProgressBar_IncompleteColor,
        ContextCompat.getColor(context, DesignR.color.gray_2)
      )

    } finally {
      // Recycled in finally so the TypedArray is returned even if reading an attribute throws.
      array.recycle()
    }
  }

  fun setDomainData(domainData: SegmentedProgressDomainData?) {
    this.domainData = domainData
    domainData?.let {
      // Before the first layout the width is 0, so these paths only hold until onLayout rebuilds
      // them.
      buildSectionPaths(it, width)
    }
    invalidate()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    domainData?.let {
      buildSectionPaths(it, width)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    segmentPaths.forEach { (path, paint) ->
      canvas.drawPath(path, paint)
    }
  }

  private fun buildSectionPaths(domainData: SegmentedProgressDomainData, widthPx: Int) {
    // Progress is handed out section by section until it is used up.
    var remainingProgress = domainData.progress
    var previousEnd = 0f
    // widthPerUnit is the view width less its height and all gaps, divided by total. For example,
    // three sections with 8px gaps in a 300x20 view and a total of 10 give (300 - 20 - 2 * 8) / 10
    // = 26.4 px per unit.
    val sections = domainData.sectionEnds
        .mapIndexed { index, floatValue ->

          val widthPerUnit = (widthPx - height -
            (domainData.sectionEnds.size - 1) * sectionGapWidth) / domainData.total

          val sectionInterval = floatValue - previousEnd
          // With sectionEnds [3, 6, 10] and progress 5, the sections complete 3, then 2, then 0
          // units, because each takes at most its own interval.
          val completedInterval =
            if (remainingProgress >= sectionInterval) sectionInterval else remainingProgress
          remainingProgress -= completedInterval

          val section = ProgressSection(
              completedInterval,
              sectionInterval,
              widthPerUnit,
              index == 0,
              index == domainData.sectionEnds.size - 1
          )
          previousEnd = floatValue
          section
        }

    val shapes = SectionPathBuilder(0f, height.toFloat(), sectionGapWidth, 0f).buildPaths(sections)
    val paths = mutableListOf<Pair<Path, Paint>>()
    // A shape may lack a completed or an incomplete path, and only the paths present are kept.
    shapes.forEach { shape ->
      shape.completedPath?.let { paths.add(Pair(it, completedPaint)) }
      shape.incompletePath?.let { paths.add(Pair(it, incompletePaint)) }
    }
    // Assigned only after the list is complete.
    segmentPaths = paths
  }

  companion object {
    const val SECTION_LIMIT = 8
  }

}
