/*
 * Reads styled attributes from a TypedArray and applies them to an InputFieldView's label, hint,
 * required marker and input child, then routes clicks on the input to the InputFieldView's own
 * performClick.
 */
package com.calmevan.profile.digital.edit.view

import android.content.res.TypedArray
import android.view.View
import common.R

internal class InputFieldViewAttributesReader(
    private val inputFieldView: InputFieldView
) : Function1<TypedArray, Unit> {

    override fun invoke(array: TypedArray) = bindAttributes(array)

    fun bindAttributes(array: TypedArray) {
        val hint = array.getString(R.styleable.InputFieldView_hint)
        // Absent attributes default to focusable and not required.
        val isFocusable = array.getBoolean(R.styleable.InputFieldView_focusable, true)
        inputFieldView.isRequired = array.getBoolean(R.styleable.InputFieldView_required, false)

        inputFieldView.labelView.text = hint
        inputFieldView.hintView.setText(hint)
        // Alpha 0 hides the marker while it keeps its layout space.
        inputFieldView.requiredIndicatorView.alpha = if (inputFieldView.isRequired) 1.0f else 0.0f
        inputFieldView.inputView.isFocusable = isFocusable
        inputFieldView.inputView.isFocusableInTouchMode = isFocusable
        inputFieldView.inputView.setOnClickListener(InputFieldViewClickListener0(inputFieldView))
    }

    companion object {
        /**
         * The clicked view argument is ignored.
         */
        fun performClick(inputFieldView: InputFieldView, it: View?) {
            inputFieldView.performClick()
        }
    }
}
