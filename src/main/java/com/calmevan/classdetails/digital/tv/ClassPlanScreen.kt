/*
 * Wired the same way as the class information screen, but with the class plan layout and delegate:
 * inflate, then inject and bind outside the layout editor, then forward class details.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.ClassDetails
import common.ClassPlanDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import common.ViewInjector

class ClassPlanScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @field:Inject
    lateinit var delegate: ClassPlanDelegate

    fun setClassDetails(classDetails: ClassDetails) {
        delegate.setClassDetails(classDetails)
    }

    /**
     * The edit-mode check skips injection so that layout previews can still render the inflated
     * layout without the injector.
     */
    init {
        inflate(context, R.layout.class_plan_screen, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
