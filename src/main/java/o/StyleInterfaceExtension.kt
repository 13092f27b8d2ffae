/*
 * Maps each WorkoutType value to the drawable and string resources that show it. Both when
 * expressions have no else branch, so adding a WorkoutType constant stops compilation until both
 * mappings get an entry.
 */
package o

/**
 * Returns an R.drawable id; Running is the only entry whose icon name, ic_jwo_tread, differs from
 * its constant's name, while indoor Cycling and Walking use the icons without the outdoor prefix.
 */
fun WorkoutType.getIconRes(): Int {
    return when (this) {
        WorkoutType.OutdoorRunning -> R.drawable.ic_jwo_outdoor_running
        WorkoutType.OutdoorWalking -> R.drawable.ic_jwo_outdoor_walking
        WorkoutType.OutdoorCycling -> R.drawable.ic_jwo_outdoor_cycling
        WorkoutType.Strength -> R.drawable.ic_jwo_strength
        WorkoutType.Yoga -> R.drawable.ic_jwo_yoga
        WorkoutType.Cardio -> R.drawable.ic_jwo_cardio
        WorkoutType.Meditation -> R.drawable.ic_jwo_meditation
        WorkoutType.Stretching -> R.drawable.ic_jwo_stretching
        WorkoutType.Cycling -> R.drawable.ic_jwo_cycling
        WorkoutType.Running -> R.drawable.ic_jwo_tread
        WorkoutType.Walking -> R.drawable.ic_jwo_walking
        WorkoutType.Rowing -> R.drawable.ic_jwo_rowing
    }
}

/**
 * Returns an R.string id; each constant, Running included, gets a title string named after itself.
 */
fun WorkoutType.getTitleRes(): Int {
    return when (this) {
        WorkoutType.OutdoorRunning -> R.string.justworkout_portal_item_title_outdoor_running
        WorkoutType.OutdoorWalking -> R.string.justworkout_portal_item_title_outdoor_walking
        WorkoutType.OutdoorCycling -> R.string.justworkout_portal_item_title_outdoor_cycling
        WorkoutType.Strength -> R.string.justworkout_portal_item_title_strength
        WorkoutType.Yoga -> R.string.justworkout_portal_item_title_yoga
        WorkoutType.Cardio -> R.string.justworkout_portal_item_title_cardio
        WorkoutType.Meditation -> R.string.justworkout_portal_item_title_meditation
        WorkoutType.Stretching -> R.string.justworkout_portal_item_title_stretching
        WorkoutType.Cycling -> R.string.justworkout_portal_item_title_cycling
        WorkoutType.Running -> R.string.justworkout_portal_item_title_running
        WorkoutType.Walking -> R.string.justworkout_portal_item_title_walking
        WorkoutType.Rowing -> R.string.justworkout_portal_item_title_rowing
    }
}
