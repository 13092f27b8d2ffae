/*
 * Custom view that inflates the body focus diagram layout into itself and passes all data and tint
 * work to an injected delegate.
 */
package com.calmevan.movements.digital.bodyfocus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.BodyFocusData
import shared.BodyFocusDiagramDelegate
import javax.inject.Inject as InjectedDependency
import shared.MovementsR
import shared.ViewContainer
import common.ViewInjector

class BodyFocusDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @InjectedDependency
    internal lateinit var delegate: BodyFocusDiagramDelegate

    init {
        inflate(context, MovementsR.layout.view_body_focus_diagram, this)
        // In the layout editor preview, injection and binding are skipped and the lateinit
        // delegate stays unset, so setBodyFocusData or refresh would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // The delegate is bound once, at construction, before any public method can reach it.
            delegate.bind(ViewContainer(this))
        }
    }

    fun setBodyFocusData(bodyFocusData: BodyFocusData) {
        // Forwards the data to the delegate, which tints each muscle group by its activation.
        delegate.bindActivations(bodyFocusData)
    }

    fun refresh() {
        // Reapplies icon tint through the delegate without passing new data.
        delegate.refreshIconTint()
    }
}
