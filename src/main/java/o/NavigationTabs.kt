/*
 * Turns a NavigationTab value into the resource id of its tab view in the workout details
 * navigation, with no state.
 */
package o

/**
 * Maps the tab to its workout details navigation view id.
 */
fun NavigationTab.tabResId() = when (this) {
    // This when is an expression with no else branch, so it must cover every NavigationTab
    // constant, and a new constant fails compilation until mapped here.
    NavigationTab.OVERVIEW -> R.id.workout_details_navigation_overview_tab
    NavigationTab.EQUIPMENT -> R.id.workout_details_navigation_equipment_tab
    NavigationTab.FEATURED_MUSIC -> R.id.workout_details_navigation_featured_music_tab
    NavigationTab.CLASS_PLAN -> R.id.workout_details_navigation_class_plan_tab
    NavigationTab.WORKOUT_PLAN -> R.id.workout_details_navigation_workout_plan_tab
    NavigationTab.CLASS_BREAKDOWN -> R.id.workout_details_navigation_class_breakdown_tab
    NavigationTab.BODY_ACTIVITY -> R.id.workout_details_navigation_body_activity_tab
    NavigationTab.STRIVE_SCORE -> R.id.workout_details_navigation_strive_score_tab
    NavigationTab.MEMBER_ACTIVITY -> R.id.workout_details_navigation_member_activity_tab
    NavigationTab.MORE_INFO -> R.id.workout_details_navigation_more_info_tab
    NavigationTab.NOTES -> R.id.workout_details_navigation_notes_tab
}
