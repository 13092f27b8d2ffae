/*
 * A LinearLayout that inflates a pill layout chosen by styled attributes, then looks up its low
 * and high metric labels, two marker images, a range line and a free text label. Construction
 * reads color resource ids and the layout id from XML, builds a CueRangeLineDrawable from those
 * colors and sets it on the range line image. The public setters then change text, visibility, dot
 * size and tints on those child views. The order in init matters: attributes are applied and the
 * layout is inflated before any view lookup runs.
 */
package com.calmevan.targetmetrics.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import common.CueRangeLineDrawable
import common.R
import common.ThemeR
import o.hide
import o.show
import common.updateText
import common.withStyledAttributes

class InstructorCuePillLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These defaults are color resource ids, not resolved colors, and XML attributes can replace
     * the grey and highlight ids before the drawable reads them.
     */
    private var highlightWhite: Int = ThemeR.color.white
    private var defaultGrey: Int = ThemeR.color.white_65p
    @ColorRes
    private var highlightColor: Int = ThemeR.color.yellow
    val metricLowText: TextView
    val metricHighText: TextView
    val underMetricMarker: ImageView
    val overMetricMarker: ImageView
    private var metricRangeLine: ImageView
    private var rangeLineDrawable: CueRangeLineDrawable
    val freemodeTextView: TextView
    val rangeGroup: ViewGroup?

    init {
        // Applies the XML attributes, which also inflates the child views, so this must come
        // before the findViewById calls below.
        withStyledAttributes(attrs, R.styleable.InstructorCuePillLayout, AttributeApplier(context))

        // Metric range line setup
        val resources = context.resources
        // Built after the attributes are applied, so the drawable gets any color ids overridden in
        // XML rather than the field defaults.
        rangeLineDrawable = CueRangeLineDrawable(
            resources = resources,
            lineBackgroundColor = defaultGrey,
            lineInRangeColor = highlightColor,
        )

        // find all the relevant views
        metricLowText = findViewById(R.id.metric_low_text)
        metricHighText = findViewById(R.id.metric_high_text)
        underMetricMarker = findViewById(R.id.under_metric_marker)
        overMetricMarker = findViewById(R.id.over_metric_marker)
        metricRangeLine = findViewById(R.id.metric_range_line)
        metricRangeLine.setImageDrawable(rangeLineDrawable)
        freemodeTextView = findViewById(R.id.freemode_text_view)
        // Nullable because a custom layout given through attributes may have no view with this id.
        rangeGroup = findViewById(R.id.range_group)
    }

    /**
     * Shows both labels on every call, even if they were hidden earlier.
     */
    fun setMetricValueText(lowValue: String, highValue: String) {
        metricLowText.show()
        metricHighText.show()
        metricLowText.updateText(lowValue)
        metricHighText.updateText(highValue)
    }

    /**
     * A null text only hides the label and leaves its color and caps unchanged. A null allCaps
     * keeps the current caps setting, so setPillText("GO") shows white text with caps as before.
     */
    fun setPillText(text: String?, @ColorInt color: Int = Color.WHITE, allCaps: Boolean? = null) {
        text?.let {
            freemodeTextView.updateText(it)
            freemodeTextView.show()
            freemodeTextView.setTextColor(color)
            if (allCaps != null) {
                freemodeTextView.isAllCaps = allCaps
            }
        } ?: freemodeTextView.hide()
    }

    fun setMetricDotRadiusSize(isLargerRadius: Boolean) {
        rangeLineDrawable.setLargerDotRadius(isLargerRadius)
    }

    /**
     * A null id changes nothing. Otherwise one color resource tints both markers and the line's
     * in-range segment.
     */
    fun setDotsAndLineColor(@ColorRes colorRes: Int?) {
        colorRes?.let {
            overMetricMarker.imageTintList = ContextCompat.getColorStateList(context, it)
            underMetricMarker.imageTintList = ContextCompat.getColorStateList(context, it)
            rangeLineDrawable.setInRangeColor(ContextCompat.getColor(context, it))
        }
    }

    /**
     * Only stores the values, and a null argument keeps the current one. Nothing here pushes them
     * to the views or the drawable.
     */
    fun setTextColor(@ColorInt greyColor: Int?, @ColorInt whiteColor: Int?) {
        greyColor?.let {
            defaultGrey = it
        }
        whiteColor?.let {
            highlightWhite = it
        }
    }

    /**
     * Swaps the stored reference only. The range line drawable is not set on the new view.
     */
    internal fun setMetricRangeLineImageView(metricRangeLine: ImageView) {
        this.metricRangeLine = metricRangeLine
    }

    internal fun setHighlightWhite(@ColorInt highlightWhite: Int) {
        this.highlightWhite = highlightWhite
    }

    @VisibleForTesting
    internal fun setHighlightColor(@ColorRes color: Int) {
        highlightColor = color
    }

    @VisibleForTesting
    internal fun setDefaultGrey(@ColorRes defaultGrey: Int) {
        this.defaultGrey = defaultGrey
    }

    /**
     * Replaces the drawable used by later setters without attaching it to metricRangeLine.
     */
    @VisibleForTesting
    internal fun setCueRangeLineDrawable(rangeLineDrawable: CueRangeLineDrawable) {
        this.rangeLineDrawable = rangeLineDrawable
    }

    @ColorRes
    @VisibleForTesting
    fun defaultHighlightColor() = highlightColor

    fun defaultGreyColor() = defaultGrey

    private inner class AttributeApplier(
        private val inflateContext: Context
    ) : (TypedArray) -> Unit {
        /**
         * Each lookup falls back to the current field value. For example, a missing defaultColor
         * attribute keeps white_65p.
         */
        override fun invoke(typedArray: TypedArray) {
            setDefaultGrey(
                typedArray.getResourceId(
                    R.styleable.InstructorCuePillLayout_defaultColor,
                    defaultGreyColor()
                )
            )

            setHighlightColor(
                typedArray.getResourceId(
                    R.styleable.InstructorCuePillLayout_highlightColor,
                    defaultHighlightColor()
                )
            )

            val layoutId = typedArray.getResourceId(
                R.styleable.InstructorCuePillLayout_customLayout,
                R.layout.instructor_cue_pill_layout
            )
            // Inflates the chosen layout with this view as parent, so its views become this view's
            // children.
            inflate(inflateContext, layoutId, this@InstructorCuePillLayout)
        }
    }

    companion object
}
