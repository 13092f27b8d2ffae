/*
 * A constraint-layout row that inflates the form-section breakdown layout into itself and leaves
 * all behaviour to an injected FormBreakdownRowDelegate, which is bound to a container wrapping
 * this view. The injected SystemResources field is set here but not read by this class.
 */
package com.calmevan.profile.post.workout.summary.formscore.breakdown.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import common.FormBreakdownRowDelegate
import javax.inject.Inject as Injected
import common.R
import common.RootViewContainer
import common.SystemResources
import common.ViewBinder
import common.ViewContainer
import common.ViewInjector

class FormBreakdownRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: FormBreakdownRowDelegate
    @Injected
    lateinit var systemResources: SystemResources

    init {
        // Inflation runs first so the child views already exist when the delegate is bound below.
        inflate(this.context, R.layout.form_section_breakdown_row, this)
        // The layout editor preview skips injection, so both lateinit fields stay unset there and
        // reading them would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(RootViewContainer(this) as ViewContainer)
        }
    }
}
