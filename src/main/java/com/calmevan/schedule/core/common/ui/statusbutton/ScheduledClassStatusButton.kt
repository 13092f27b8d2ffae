package com.calmevan.schedule.core.common.ui.statusbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import app.BoundView
import app.R
import app.StatusButton
import app.StatusButtonTheme
import app.StatusButtonView
import app.StyledAttributes
import app.ViewDelegate
import common.ViewInjector

/**
 * Base View for a Scheduled Class Status button.
 *
 * The layout and theming of this View is done in the layout XML based on which [StatusButton] is
 * expected to be used so the logic for inflating, initializing and managing of the Status Button
 * lives in this abstract class and is made open so any specific Status Button implementation
 * is freed of the duty of doing this boilerplate work.
 */
abstract class ScheduledClassStatusButton : FrameLayout, StatusButtonView {

    constructor(context: Context) : super(context) {
        // Runs inside the base constructor, so subclass overrides of layoutResId() and
        // statusButton() execute before the subclass's own fields are initialized.
        inflate(context, layoutResId(), this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (statusButton() as ViewDelegate).bind(BoundView(this))
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflate(context, layoutResId(), this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (statusButton() as ViewDelegate).bind(BoundView(this))
        }
        // Applied after injection because applyStyle calls statusButton(). The one-argument
        // constructor has no attributes, so it sets no theme.
        initAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, layoutResId(), this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (statusButton() as ViewDelegate).bind(BoundView(this))
        }
        initAttributes(attrs)
    }

    /** Get the Status Button being used by this Scheduled Class Status Button */
    abstract fun statusButton(): StatusButton

    /**
     * Get the resource id for the layout of the concrete Status Button implementation
     */
    abstract fun layoutResId(): Int

    private fun initAttributes(attrs: AttributeSet?) {
        if (!isInEditMode) {
            StyledAttributes.withStyledAttributes(
                this,
                attrs,
                R.styleable.ScheduleClassStatusButton
            ) {
                // Inside this block, this refers to the TypedArray, not the view.
                applyStyle(this)
            }
        }
    }

    /**
     * When the theme attribute is absent, getInt returns the default 1, giving Light.
     */
    private fun applyStyle(array: TypedArray) {
        // 0 selects the dark theme; any other value falls back to light
        val styleParameter = when (array.getInt(
            R.styleable.ScheduleClassStatusButton_scheduleClassStatusButtonTheme,
            1
        )) {
            0 -> {
                StatusButtonTheme.Dark
            }
            1 -> {
                StatusButtonTheme.Light
            }
            else -> StatusButtonTheme.Light
        }

        statusButton().setTheme(styleParameter)
    }

    /**
     * Sets whether this Scheduled Class Status button is used to invite a user to the class.
     */
    fun setIsInviteButton(isInviteButton: Boolean) {
        this.statusButton().setInvite(isInviteButton)
    }
}
