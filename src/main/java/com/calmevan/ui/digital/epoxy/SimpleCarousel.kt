package com.calmevan.ui.digital.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import shared.R
import shared.GridSpacingItemDecoration
import kotlin.math.ceil

/**
 * Simple horizontal carousel RecyclerView. Use [numColumnsToShowOnScreen] to determine how
 * many items are visible on screen, as well as item width.
 * Allows specifying [horizontalSpacing] and [verticalSpacing] to adjust between columns
 * and rows, respectively, on initialization.
 */
class SimpleCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * May be fractional, such as 2.5, so item widths leave part of the next item on screen.
     */
    var numColumnsToShowOnScreen = 1f
    private var numRows = 1

    private var horizontalSpacing = 0f
    private var verticalSpacing = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SimpleCarousel).apply {
            horizontalSpacing = getDimension(R.styleable.SimpleCarousel_horizontalSpacing, 0f)
            verticalSpacing = getDimension(R.styleable.SimpleCarousel_verticalSpacing, 0f)

            numRows = getInt(R.styleable.SimpleCarousel_defaultNumRows, 1)
        }

        val borderDecoration =
            GridSpacingItemDecoration(verticalSpacing.toInt(), horizontalSpacing.toInt())
        addItemDecoration(borderDecoration)
    }

    /**
     * Sets the number of rows in this carousel for scrolling horizontally.
     */
    fun setNumRows(rows: Int) {
        (layoutManager as? GridLayoutManager?)
            .let { layoutManager ->
                layoutManager?.setSpanCount(rows)
            }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return object : GridLayoutManager(
            context, numRows, HORIZONTAL, false
        ) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // width is 0 before the first layout, so measuredWidth is used instead.
                val tempWidth = if (width > 0) width else measuredWidth
                val totalPaddingSize = paddingStart + paddingEnd
                // Gaps between visible items: for 2.5 columns, ceil(1.5) = 2 gaps; at 16 px
                // spacing that is 32 px.
                val itemPaddingTotalSize = ceil(numColumnsToShowOnScreen - 1) * horizontalSpacing

                // Example: 1000 px wide, no padding: (1000 - 32) / 2.5 = 387 px per item.
                val width = ((tempWidth - totalPaddingSize - itemPaddingTotalSize) / numColumnsToShowOnScreen).toInt()
                lp?.width = width
                // Always accepts the params after overwriting their width, so every item is
                // resized here.
                return true
            }
        }
    }
}
