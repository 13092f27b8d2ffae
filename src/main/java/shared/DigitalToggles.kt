package shared

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import o.BooleanToggle
import o.FeatureToggles

/**
 * The toggles that the feature screens read through the toggle repository by their feature's
 * name. Each one's id is that name (the tree holds no other for them), and, as in AppToggles, each
 * one is off unless a local override or the remote source turns it on.
 */
object DigitalToggles {
    val onboardingFeature = BooleanToggle("onboarding_feature", false, DigitalToggleGroup.Default)
    val POST_PERMISSION_TOGGLE = BooleanToggle("post_permission_toggle", false, DigitalToggleGroup.Default)
    val SECONDARY_POST_PERMISSION_TOGGLE = BooleanToggle("secondary_post_permission_toggle", false, DigitalToggleGroup.Default)
    val circuitsDataComingSoonToggle = BooleanToggle("circuits_data_coming_soon_toggle", false, DigitalToggleGroup.Default)
    val workoutPauseToggle = BooleanToggle("workout_pause_toggle", false, DigitalToggleGroup.Default)
    val officialTeamChallenges = BooleanToggle("official_team_challenges", false, DigitalToggleGroup.Default)
    val directGoalInput = BooleanToggle("direct_goal_input", false, DigitalToggleGroup.Default)
    val currentViewIndicators = BooleanToggle("current_view_indicators", false, DigitalToggleGroup.Default)
    private val privateWorkoutHistory = BooleanToggle("private_workout_history", false, DigitalToggleGroup.Default)
    private val sharedPosts = BooleanToggle("shared_posts", false, DigitalToggleGroup.Default)

    /** The number of items in a page of the member's feed of posts. */
    val PAGE_SIZE_TOGGLE = o.IntegerToggle("feed_page_size", "feed_page_size", "feed_page_size", 20, DigitalToggleGroup.Default)

    fun privateWorkoutHistory(): BooleanToggle = privateWorkoutHistory

    /** Whether the team's shared posts are on (the team screen builds their store only then). */
    fun isSharedPostsEnabled(repository: FeatureToggles): Boolean = repository.isEnabled(sharedPosts)
}
