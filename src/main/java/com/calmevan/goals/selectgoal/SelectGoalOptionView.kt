/*
 * Inflates a goal option layout and hands all rendering to an injected
 * SelectGoalOptionViewDelegate. Construction injects the delegate, binds it to the inflated views,
 * then applies XML text and subtext through AttributeBinder, which calls setData. Later, setData
 * and setIsSelected both forward to the delegate.
 */
package com.calmevan.goals.selectgoal

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import shared.R
import shared.SelectGoalOptionViewDelegate
import shared.SelectGoalOptionViews
import app.inject
import shared.withStyledAttributes

/**
 * A single selectable goal option, showing a text and an optional subtext.
 */
class SelectGoalOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.select_goal_option, this)
        // In the layout editor, injection is skipped, so the delegate stays uninitialized and must
        // not be touched.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(SelectGoalOptionViews(this))
        }
        // This must run after injection and binding, because AttributeBinder calls setData, which
        // reads the lateinit delegate.
        if (!isInEditMode) {
            withStyledAttributes(
                attrs,
                R.styleable.SelectGoalOptionViewStyle,
                AttributeBinder(this),
            )
        }
    }

    /**
     * Components are bound using a delegate pattern
     */
    @Inject
    lateinit var delegate: SelectGoalOptionViewDelegate

    fun setData(text: String?, subtext: String?) {
        delegate.setData(text, subtext)
    }

    fun setIsSelected(value: Boolean) {
        delegate.selected = value
    }

    /**
     * Reads the styled text and subtext attributes into the view.
     */
    private class AttributeBinder(
        private val view: SelectGoalOptionView,
    ) : (TypedArray) -> Unit {
        /**
         * A missing text attribute becomes "", while a missing subtext stays null, so the delegate
         * gets null only for subtext.
         */
        override fun invoke(array: TypedArray) {
            with(array) {
                view.setData(
                    getString(R.styleable.SelectGoalOptionViewStyle_text) ?: "",
                    getString(R.styleable.SelectGoalOptionViewStyle_subtext),
                )
            }
        }
    }
}
