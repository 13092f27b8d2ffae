/*
 * Each time class details are bound, runs the base binding and then shows or hides the right
 * button container depending on whether its primary, secondary or tertiary action is shown.
 */
package app

import android.view.View
import o.ViewVisibility

class RightButtonContainerBinder @Injectable constructor(arguments: BinderHost, material: BinderContext) :
    ClassDetailsBinder(arguments, material) {
    private val rightContainer: View by viewFinder()
        .bindView(R.id.scheduled_class_details_right_button_container, View::class)

    override fun bind(id: ClassDetails, flag: Boolean) {
        // The base binding runs before the container's visibility is set.
        super.bind(id, flag)
        ViewVisibility.setVisible(rightContainer, shouldShowRightContainer(id, flag))
    }

    // The container is shown as soon as any one of its actions is shown.
    private fun shouldShowRightContainer(sid: ClassDetails, flag: Boolean): Boolean {
        // Checks stop early: a shown primary action skips the secondary and tertiary checks.
        if (!isPrimaryActionShown(sid) && !isSecondaryActionShown(sid, flag)) {
            if (!isTertiaryActionShown(sid)) {
                return false
            }

        }

        return true
    }
}
