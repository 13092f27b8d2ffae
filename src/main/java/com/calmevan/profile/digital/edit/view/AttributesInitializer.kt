/*
 * Applies InputFieldView XML attributes to a field. It reads hint, focusable (default true) and
 * required (default false), and passes required on through dispatch. It then sets the title and
 * helper text to the hint, sets the required mark's alpha, and makes the click target forward
 * clicks to the field.
 */
package com.calmevan.profile.digital.edit.view

import android.content.res.TypedArray
import o.R

internal class AttributesInitializer(
    private val inputField: InputFieldView
) : (TypedArray) -> Unit {

    override fun invoke(attributes: TypedArray) {
        attributes.bindAttributes()
    }

    private fun TypedArray.bindAttributes() {
        val hint = getString(R.styleable.InputFieldView_hint)
        val focusable = getBoolean(R.styleable.InputFieldView_focusable, true)
        val required = getBoolean(R.styleable.InputFieldView_required, false)
        // Routed through the id-based dispatcher of InputFieldView
        InputFieldView.dispatch(
            arrayOf<Any?>(inputField, required),
            1336227086,
            -1336227082,
            System.currentTimeMillis().toInt()
        )

        inputField.apply {
            titleView.text = hint
            helperView.text = hint
            // Alpha is 1 when this dispatch returns true and 0 otherwise; a non-Boolean result
            // makes the cast throw.
            requiredMarkView.alpha = if (InputFieldView.dispatch(
                    arrayOf<Any?>(inputField),
                    -1591078211,
                    1591078216,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                1f
            } else {
                0f
            }

            clickTarget.isFocusable = focusable
            clickTarget.isFocusableInTouchMode = focusable
            clickTarget.setOnClickListener(AttributesClickListener(inputField))
        }
    }
}
