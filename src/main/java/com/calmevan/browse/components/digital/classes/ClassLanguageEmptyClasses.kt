/*
 * Shows the empty-classes layout and hands its state to an injected delegate, which is bound to
 * this view during construction; description text set on the view is only forwarded to that
 * delegate.
 */
package com.calmevan.browse.components.digital.classes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import javax.inject.Inject
import shared.ClassLanguageDelegate
import shared.ClassViewsBoundCallback
import shared.R
import app.inject

class ClassLanguageEmptyClasses @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ClassLanguageDelegate

    init {
        inflate(context, R.layout.class_language_empty_classes, this)
        // In edit mode the delegate stays uninitialized, so setDescriptionText must not be called
        // there.
        if (!isInEditMode) {
            // Injects the delegate before it is bound to this view
            inject()
            delegate.bind(ClassViewsBoundCallback(this))
        }
    }

    fun setDescriptionText(descriptionText: String) {
        delegate.descriptionText = descriptionText
    }

}
