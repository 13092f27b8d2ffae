package o;

/**
 * Declares no members of its own and is visible only within package o.
 */
final class ImageIcon implements ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemViewcore_release {}
