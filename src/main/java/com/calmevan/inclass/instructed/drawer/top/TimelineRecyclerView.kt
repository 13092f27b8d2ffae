/*
 * Horizontal RecyclerView timeline whose layout manager can give some segments a fixed share of
 * its width. TimelineLayoutManager makes every child carry TimelineSegmentParams. A child whose
 * params have fullWidth set, while the manager is not in full-width mode, is measured at exactly
 * 75% of the manager's width; any other child gets normal LinearLayoutManager measurement.
 * setFullWidthSegments on the view pushes the flag to the manager and requests a relayout. The
 * view also stores a current segment position for callers and turns touches into clicks.
 */
package com.calmevan.inclass.instructed.drawer.top

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose elements are expected to use [TimelineSegmentParams]
 * so the amount of width they take up can be changed accordingly.
 */
class TimelineRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var currentSegmentPosition: Int = 0
    private var fullWidthSegments: Boolean = false

    fun setCurrentSegmentPosition(position: Int) {
        currentSegmentPosition = position
    }

    fun setFullWidthSegments(fullWidth: Boolean) {
        (layoutManager as? TimelineLayoutManager)?.setFullWidthSegments(fullWidth)

        // The flag only changes measurement, so a layout pass is requested to re-measure children.
        // With any other layout manager, only the local field changes.
        layoutManager?.requestLayout()
        fullWidthSegments = fullWidth
    }

    /**
     * Each touch event is reported as a click and false is returned, so RecyclerView's own touch
     * handling, including drag scrolling, is bypassed.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        performClick()
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return false
    }

    fun getSegmentIndex(): Int = currentSegmentPosition

    class TimelineLayoutManager(
        context: Context,
        private var fullWidthSegments: Boolean = false
    ) : LinearLayoutManager(context, HORIZONTAL, false) {
        companion object {
            const val SEGMENT_LIMIT = 8
        }

        override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
            // This is an unchecked cast. It relies on checkLayoutParams and the generate methods
            // below giving every child TimelineSegmentParams.
            val params = child.layoutParams as TimelineSegmentParams

            if (params.fullWidth && !fullWidthSegments) {
                // For example, a 1000px-wide manager gives such a child exactly 750px. Its height
                // comes from its own params, minus padding, vertical margins and heightUsed.
                child.measure(
                    View.MeasureSpec.makeMeasureSpec((width * .75f).toInt(), View.MeasureSpec.EXACTLY),
                    getChildMeasureSpec(
                        height,
                        heightMode,
                        paddingTop + paddingBottom + params.topMargin
                            + params.bottomMargin + heightUsed,
                        params.height,
                        canScrollVertically()
                    )
                )
            } else {
                super.measureChildWithMargins(child, widthUsed, heightUsed)
            }
        }

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return TimelineSegmentParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            return lp is TimelineSegmentParams
        }

        override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
            return TimelineSegmentParams(layoutParams)
        }

        override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
            return TimelineSegmentParams(context, attrs)
        }

        fun setFullWidthSegments(fullWidth: Boolean) {
            fullWidthSegments = fullWidth
        }

        class TimelineSegmentParams : RecyclerView.LayoutParams {
            var fullWidth: Boolean = false

            constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
            constructor(width: Int, height: Int) : super(width, height)
            constructor(source: ViewGroup.LayoutParams?) : super(source)
        }
    }
}
