package com.calmevan.ui.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A view that maintains a fixed line height and computes the margins above the first line and beneath
 * the last line, such that a system grid aligns irrespective of the font metrics.
 */
public open class GridTextView : MaterialTextView {
    /**
     * True when any of the three metrics is non-zero; onMeasure then reapplies line spacing and
     * padding on every pass.
     */
    private var mRequiresAdjustment: Boolean = false
    private var mLeading: Int = 0
    private var mFirstLineLeading: Int = 0
    private var mLastLineDescent: Int = 0
    /**
     * Extra padding added to the computed top and bottom; it stays 0 unless the theme enables
     * includePaddingOnGridTextView.
     */
    private var mPaddingTop = 0
    private var mPaddingBottom = 0

    /**
     * Standard view constructor used when creating a view from code
     *
     * @param context The current context
     */
    public constructor(context: Context) : super(context)

    /**
     * Standard view constructor used when inflating from XML
     *
     * @param context The current context
     * @param attrs The attributes supplied to this [View]
     */
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The code-only constructor skips this, so such views start with every metric at
        // DEFAULT_BEHAVIOR and no adjustment.
        commonInit(context, attrs, android.R.attr.textViewStyle, 0)
    }

    /**
     * Standard constructor used when inflating from XML w/ a style attribute
     *
     * @param context The current context
     * @param attrs The attributes supplied to this [View]
     * @param defStyleAttr Optional styleAttr
     */
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        commonInit(context, attrs, defStyleAttr, 0)
    }

    /**
     * Standard constructor used when inflating from XML w/ a styleAttr attribute and styleRes
     *
     * @param context The current context
     * @param attrs The attributes supplied to this [View]
     * @param defStyleAttr Optional styleAttr
     * @param defStyleRes Optional styleRes
     */
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        commonInit(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun commonInit(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val array: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.GridTextView, defStyleAttr, defStyleRes)

        val themeAttrs: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.RaltabexTheme, defStyleAttr, defStyleRes)

        try {
            mLeading = array.getDimensionPixelSize(R.styleable.GridTextView_leading, DEFAULT_BEHAVIOR)
            // Falls back to leading, so setting only leading also fixes the first baseline at that
            // distance from the top.
            mFirstLineLeading = array.getDimensionPixelSize(R.styleable.GridTextView_firstLineLeading, mLeading)
            mLastLineDescent =
                array.getDimensionPixelSize(R.styleable.GridTextView_lastLineDescent, DEFAULT_BEHAVIOR)

            // The view's own padding attributes count only when the theme opts in; otherwise the
            // computed padding replaces them.
            if (themeAttrs.getBoolean(R.styleable.RaltabexTheme_includePaddingOnGridTextView, false)) {
                // The most specific attribute wins: paddingTop or paddingBottom, then
                // paddingVertical, then padding.
                val padding = array.getDimensionPixelSize(R.styleable.GridTextView_android_padding, DEFAULT_BEHAVIOR)
                val paddingVertical =
                    array.getDimensionPixelSize(R.styleable.GridTextView_android_paddingVertical, padding)
                mPaddingTop = array.getDimensionPixelSize(R.styleable.GridTextView_android_paddingTop, paddingVertical)
                mPaddingBottom =
                    array.getDimensionPixelSize(R.styleable.GridTextView_android_paddingBottom, paddingVertical)
            }
        } finally {
            array.recycle()
            themeAttrs.recycle()
        }

        // A metric of 0 means unset, so an explicit 0dp cannot be requested.
        if (mFirstLineLeading != DEFAULT_BEHAVIOR || mLastLineDescent != DEFAULT_BEHAVIOR) {
            // IncludeFontPadding can cause top-padding and bottom padding to vary due to font metrics.
            includeFontPadding = false
            mRequiresAdjustment = true
        } else if (mLeading != DEFAULT_BEHAVIOR) {
            mRequiresAdjustment = true
        } else {
            // defer to existing behavior or attributes
            mRequiresAdjustment = false
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super so the measured height uses the new spacing and padding; repeating it
        // on each pass picks up text size or typeface changes.
        if (mRequiresAdjustment) {
            adjustMetrics()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Get a distance in pixels to be used as the leading width for each line.
     *
     * @see GridTextView.setLeading
     * @see GridTextView.setFirstLineLeading
     */
    public var leading: Int
        get() = mLeading
        set(value) {
            // Equal values return early; otherwise the new metric is applied at once rather than
            // on the next measure.
            if (mLeading != value) {
                mLeading = value
                refreshRequireAdjustment()

                if (mRequiresAdjustment) {
                    adjustMetrics()
                }

                invalidate()
            }
        }

    /**
     * Get a distance in pixels to be used as the top padding.
     *
     * @see GridTextView.setLeading
     */
    public var firstLineLeading: Int
        get() = mFirstLineLeading
        set(value) {
            if (mFirstLineLeading != value) {
                mFirstLineLeading = value
                if (value != DEFAULT_BEHAVIOR) {
                    includeFontPadding = false
                }
                refreshRequireAdjustment()

                if (mRequiresAdjustment) {
                    adjustMetrics()
                }

                invalidate()
            }
        }

    /**
     * Get a distance in pixels between the last line and the bottom padding.
     *
     * @see GridTextView.setLastLineDescent
     */
    public var lastLineDescent: Int
        get() = mLastLineDescent
        set(value) {
            if (mLastLineDescent != value) {
                mLastLineDescent = value
                if (value != DEFAULT_BEHAVIOR) {
                    includeFontPadding = false
                }
                refreshRequireAdjustment()

                if (mRequiresAdjustment) {
                    adjustMetrics()
                }

                invalidate()
            }
        }

    /**
     * Calculates the line-height and line spacing adjustments, along with the top and ascent
     * adjustments to match the [View] design.
     */
    private fun adjustMetrics() {
        val fontMetrics: Paint.FontMetricsInt = paint.fontMetricsInt

        if (mLeading != DEFAULT_BEHAVIOR) {
            // ascent and descent are negative and positive respectively, change the sign
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Extra spacing that makes each line step exactly mLeading: with leading 24, ascent
            // -15 and descent 5, fontHeight is 20 and 4px is added. It goes negative when leading
            // is below the font height.
            setLineSpacing((mLeading - fontHeight).toFloat(), 1.0f)
        }

        // Puts the first baseline mFirstLineLeading + mPaddingTop below the top: firstLineLeading
        // 20 and ascent -15 give padding 5. Unset keeps the current padding.
        val paddingTop =
            if (mFirstLineLeading != DEFAULT_BEHAVIOR) mFirstLineLeading + fontMetrics.ascent + mPaddingTop else paddingTop
        // Leaves mLastLineDescent + mPaddingBottom between the last baseline and the bottom:
        // lastLineDescent 8 and descent 5 give padding 3.
        val paddingBottom =
            if (mLastLineDescent != DEFAULT_BEHAVIOR) mLastLineDescent - (fontMetrics.descent) + mPaddingBottom else paddingBottom

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Setting all three back to 0 turns adjustment off, but padding and line spacing already
     * applied stay as they are.
     */
    private fun refreshRequireAdjustment() {
        mRequiresAdjustment = mLeading != DEFAULT_BEHAVIOR ||
            mFirstLineLeading != DEFAULT_BEHAVIOR ||
            mLastLineDescent != DEFAULT_BEHAVIOR
    }

    public companion object {
        /** Value of a metric that leaves the default text layout untouched. */
        public const val DEFAULT_BEHAVIOR: Int = 0
    }
}
