package shared

/**
 * The look of the circuits movement group description modal (MovementGroupDescriptionModal), by
 * the screen that opens it: dark in the workout, light on the workout's plan, each with its own
 * style (MovementGroupDescriptionModalStyleFor...) over which the modal's content is inflated.
 */
enum class StyleProvider(val isDark: Boolean, val themeResId: Int) {
    IN_WORKOUT(true, o.R.style.MovementGroupDescriptionModalStyleForInWorkout),
    WORKOUT_PLAN(false, o.R.style.MovementGroupDescriptionModalStyleForWorkoutPlan),
    ;

    /** The name under which the modal reports the style it was opened with. */
    val styleId: String get() = name
}
