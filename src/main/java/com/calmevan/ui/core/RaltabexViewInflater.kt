package com.calmevan.ui.core

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.theme.MaterialComponentsViewInflater

/**
 * View inflater for the app UI.
 * This allows customization of the [View]'s found in XML.
 *
 * e.g. [GridTextView]
 */
public open class RaltabexViewInflater : MaterialComponentsViewInflater() {
    public override fun createTextView(context: Context, attrs: AttributeSet?): AppCompatTextView {
        // Every TextView tag in inflated layouts becomes a GridTextView, so grid attributes work
        // without naming the class.
        return GridTextView(context, attrs)
    }

    public override fun createButton(context: Context, attrs: AttributeSet): AppCompatButton {
        // Plain AppCompatButton instead of the MaterialButton that MaterialComponentsViewInflater
        // would create.
        return AppCompatButton(context, attrs)
    }
}
