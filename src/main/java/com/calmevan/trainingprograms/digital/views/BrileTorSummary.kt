package com.calmevan.trainingprograms.digital.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.ViewBoundListener
import common.ViewInjector
import common.WeekSummaryData
import common.WeekSummaryDelegate
import common.withStyledAttributes

/**
 * View that displays a program week summary.
 *
 * The layout inflated into this [FrameLayout] is provided by [layoutRes], which subclasses
 * such as [BrileTorSummaryBanner] override.
 */
open class BrileTorSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val layoutId: Int = R.layout.view_program_week_summary

    @Injected
    internal lateinit var delegate: WeekSummaryDelegate

    init {
        // Virtual call from the constructor: an override runs before its subclass's own fields are
        // initialized, so it must return a constant.
        layoutRes().also { res ->
            inflate(context, res, this)
        }

        // Layout-editor previews skip injection, leaving delegate uninitialized.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBoundListener(this))
        }

        // Runs after injection because setCanShowDaysLeft writes to delegate; days left show
        // unless the attribute is false.
        if (!isInEditMode) withStyledAttributes(attrs, R.styleable.BrileTorSummary) {
            setCanShowDaysLeft(getBoolean(R.styleable.BrileTorSummary_canShowDaysLeft, true))
        }
    }

    fun setCanShowDaysLeft(value: Boolean) {
        delegate.canShowDaysLeft = value
    }

    fun setWeekSummaryData(data: WeekSummaryData) {
        delegate.weekSummaryData = data
    }

    /** The layout id to inflate for this view. */
    protected open fun layoutRes(): Int = layoutId
}
