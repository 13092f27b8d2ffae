package com.calmevan.profile.digital.edit.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import o.R

/**
 * A labelled input field of the edit-profile screen: a label, a required mark, the input and a
 * helper line under it. Written from its callers in this package and the listeners in o/ and app/:
 * the attribute readers fill the label, hint and required mark, the animator listeners report the
 * expand/collapse state, and the id-based [dispatch] routes the calls made through it.
 */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class CollapseState { EXPANDED, EXPANDING, COLLAPSED, COLLAPSING }

    enum class State { EXPANDED, EXPANDING, COLLAPSED, COLLAPSING }

    val labelView: TextView = TextView(context)
    val requiredIndicatorView: TextView = TextView(context)
    val inputView: EditText = EditText(context)
    val hintView: TextView = TextView(context)

    // The same views under the names the other readers use.
    val titleView: TextView get() = labelView
    val helperView: TextView get() = hintView
    val requiredMarkView: View get() = requiredIndicatorView
    val clickTarget: View get() = inputView

    var isRequired: Boolean = false

    var collapsableViewState: CollapseState = CollapseState.EXPANDED

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(labelView)
            addView(requiredIndicatorView)
        })
        addView(inputView)
        addView(hintView)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.InputFieldView, defStyleAttr, 0)
        try {
            InputFieldViewAttributesReader(this).invoke(attributes)
        } finally {
            attributes.recycle()
        }
    }

    fun transitionTo(state: State) {
        collapsableViewState = CollapseState.valueOf(state.name)
    }

    companion object {
        /**
         * Routes a call by the sum of its two ids: 3 a click on the field, 4 sets the required
         * flag, 5 reads it. The last argument is not used.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, id1: Int, id2: Int, salt: Int): Any? {
            val field = args[0] as InputFieldView
            return when (id1 + id2) {
                3 -> handleClick(field, args[1] as View?)
                4 -> field.isRequired = args[1] as Boolean
                5 -> field.isRequired
                else -> null
            }
        }

        /** A tap on an inner view counts as a click on the whole field. */
        @JvmStatic
        fun handleClick(field: InputFieldView, view: View?) {
            field.performClick()
        }

        /** Each frame of an expand or collapse sets the field's height. */
        @JvmStatic
        fun handleAnimationUpdate(field: InputFieldView, animator: ValueAnimator) {
            val height = animator.animatedValue as? Int ?: return
            val params = field.layoutParams ?: return
            params.height = height
            field.layoutParams = params
        }

        @JvmStatic
        fun applyAnimatedValue(field: InputFieldView, animator: ValueAnimator) {
            handleAnimationUpdate(field, animator)
        }

        /** Focus changes of the input go on to the listener the caller set, if any. */
        @JvmStatic
        fun handleFocusChange(
            field: InputFieldView,
            listener: View.OnFocusChangeListener?,
            view: View,
            hasFocus: Boolean
        ) {
            listener?.onFocusChange(view, hasFocus)
        }

        @JvmStatic
        fun runOnClick(action: () -> Unit, view: View) {
            action()
        }
    }
}
