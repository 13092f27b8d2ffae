/*
 * Supplies the running drawable and the just-workout portal title as the icon and its name.
 */
package o

import javax.inject.Inject

class RunningIconProvider @Inject constructor() : IconProvider {
    override val icon: Int
        get() = WorkoutIconResources.Drawables.ic_kd_running_24dp

    override val iconName: Int
        get() = WorkoutTitleResources.Strings.justworkout_portal_item_title
}
