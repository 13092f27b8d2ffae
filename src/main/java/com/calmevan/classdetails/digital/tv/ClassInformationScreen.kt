/*
 * Inflates the class information layout into itself, has its delegate injected and bound to a
 * container over this view, and forwards class details to that delegate.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.ClassDetails
import common.ClassInformationDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import common.ViewInjector

class ClassInformationScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @field:Inject
    lateinit var delegate: ClassInformationDelegate

    /**
     * This only works after injection has run. In the layout editor the lateinit delegate stays
     * unset, so this call would throw.
     */
    fun setClassDetails(classDetails: ClassDetails) {
        delegate.setClassDetails(classDetails)
    }

    init {
        inflate(context, R.layout.class_information_screen, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
