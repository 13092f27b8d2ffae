package app

/**
 * Converts a [WorkoutTab] to an ID resource that can be referenced to navigate to the associated tab
 * in the workout details screen
 */
fun WorkoutTab.workoutDetailsTabId(): Int {
    // This when has no else branch, so a new WorkoutTab value must be mapped to an ID here before
    // this compiles.
    return when (this) {
        WorkoutTab.OVERVIEW -> R.id.workout_details_navigation_overview_tab
        WorkoutTab.EQUIPMENT -> R.id.workout_details_navigation_equipment_tab
        WorkoutTab.FEATURED_MUSIC -> R.id.workout_details_navigation_featured_music_tab
        WorkoutTab.CLASS_PLAN -> R.id.workout_details_navigation_class_plan_tab
        WorkoutTab.WORKOUT_PLAN -> R.id.workout_details_navigation_workout_plan_tab
        WorkoutTab.CLASS_BREAKDOWN -> R.id.workout_details_navigation_class_breakdown_tab
        WorkoutTab.BODY_ACTIVITY -> R.id.workout_details_navigation_body_activity_tab
        WorkoutTab.STRIVE_SCORE -> R.id.workout_details_navigation_strive_score_tab
        WorkoutTab.MEMBER_ACTIVITY -> R.id.workout_details_navigation_member_activity_tab
        WorkoutTab.MORE_INFO -> R.id.workout_details_navigation_more_info_tab
        WorkoutTab.NOTES -> R.id.workout_details_navigation_notes_tab
    }
}
