/*
 * Builds a centered text button whose focus effect keeps a 1.0 scale whether focused or not and
 * shrinks to 0.95 when pressed. It reads autofocus from XML and, outside edit mode, sets its
 * background and focus-dependent text colour from injected system resources.
 */
package com.calmevan.ui.digital.textbuttonwithbackground

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import com.calmevan.ui.core.GridTextView
import javax.inject.Inject
import shared.R
import shared.SystemResources
import common.ViewInjector
import shared.applyFocusEffect
import shared.withStyledAttributes

class TextButtonWithBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridTextView(context, attrs, defStyle) {
    /**
     * Filled by ViewInjector in init but left uninitialized in edit mode, so every read of it
     * below sits behind an isInEditMode check.
     */
    @Inject
    lateinit var systemResources: SystemResources
        internal set

    init {
        if (!isInEditMode) ViewInjector.inject(/* target = */ this)

        withStyledAttributes(attrs, R.styleable.TextButtonWithBackground) {
            // auto_focus defaults to false when the XML attribute is absent.
            val autofocus = getBoolean(
                /* index = */ R.styleable.TextButtonWithBackground_auto_focus, /* defValue = */
                false
            )
            this@TextButtonWithBackground.applyFocusEffect {
                setAutoFocus(autofocus)
                setFocusedScale(1.0f)
                setUnfocusedScale(1.0f)
                setPressedScale(0.95f)
            }
        }

        gravity = Gravity.CENTER
        val textButtonWithBackground = R.drawable.text_button_with_background
        // Resolves the background drawable for the given resource through the system resources
        if (!isInEditMode) {
            // The result is cast straight to Drawable, so a dispatch returning anything else
            // throws ClassCastException during construction.
            background = SystemResources.dispatch(
                arrayOf<Any>(systemResources, textButtonWithBackground),
                -959544312,
                959544317,
                textButtonWithBackground
            ) as Drawable
            setTextColor(systemResources.getColorStateList(R.color.gray_5_to_gray_2_on_focus))
        }
    }
}
