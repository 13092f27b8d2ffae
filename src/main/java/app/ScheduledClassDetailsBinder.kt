/*
 * Binds scheduled-class details through the base binder, then shows or hides a right-hand button
 * container based on the inherited button checks.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

class ScheduledClassDetailsBinder @Injected constructor(
    parent: ClassDetailsContainer,
    toggleChecker: KineticButtonToggleChecker
) : ClassDetailsBinder(parent, toggleChecker) {
    private val rightContainer by getDelegatedViewFinder().bindView(
        R.id.scheduled_class_details_right_button_container, View::class
    )

    override fun bindDetails(
        call: ClassDetailsModel,
        shouldShowLongDescription: Boolean
    ) {
        // The base binding runs first, so the container's visibility is set only after the shared
        // details are bound.
        super.bindDetails(call, shouldShowLongDescription)
        ViewVisibilityUtils.setShown(rightContainer, shouldShow(call, shouldShowLongDescription))
    }

    // The right container is shown when any of its buttons is shown.
    private fun shouldShow(
        call: ClassDetailsModel,
        shouldShowLongDescription: Boolean
    ): Boolean {
        // The checks short-circuit, so once the action button qualifies, the description and
        // toggle checks are not evaluated.
        return shouldShowActionButton(call) || shouldShowDescriptionButton(call, shouldShowLongDescription) || shouldShowToggleButton(call)
    }
}
