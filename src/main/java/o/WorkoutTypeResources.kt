/*
 * Maps each WorkoutType to the drawable and string resource IDs used for a workout item's icon and
 * title. Both functions are when expressions with no else branch, so a new WorkoutType constant
 * stops compilation until both functions give it a branch.
 */
package o

/**
 * Returns an R.drawable ID rather than a loaded Drawable.
 */
fun WorkoutType.iconRes(): Int {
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
        // Running uses the tread drawable, while OutdoorRunning has its own icon.
        WorkoutType.Running -> R.drawable.ic_jwo_tread
        WorkoutType.Walking -> R.drawable.ic_jwo_walking
        WorkoutType.Rowing -> R.drawable.ic_jwo_rowing
    }
}

/**
 * Returns an R.string ID, which must be resolved through a Context or Resources to get the text.
 */
fun WorkoutType.titleRes(): Int {
    return when (this) {
        WorkoutType.OutdoorRunning -> R.string.justworkout_portal_item_title_outdoor_running
        WorkoutType.OutdoorWalking -> R.string.justworkout_portal_item_title_outdoor_walking
        WorkoutType.OutdoorCycling -> R.string.justworkout_portal_item_title_outdoor_cycling
        WorkoutType.Strength -> R.string.justworkout_portal_item_title_strength
        WorkoutType.Yoga -> R.string.justworkout_portal_item_title_yoga
        WorkoutType.Cardio -> R.string.justworkout_portal_item_title_cardio
        WorkoutType.Meditation -> R.string.justworkout_portal_item_title_meditation
        WorkoutType.Stretching -> R.string.justworkout_portal_item_title_stretching
        // Cycling and OutdoorCycling map to separate titles, as do the other indoor and outdoor
        // pairs.
        WorkoutType.Cycling -> R.string.justworkout_portal_item_title_cycling
        WorkoutType.Running -> R.string.justworkout_portal_item_title_running
        WorkoutType.Walking -> R.string.justworkout_portal_item_title_walking
        WorkoutType.Rowing -> R.string.justworkout_portal_item_title_rowing
    }
}
