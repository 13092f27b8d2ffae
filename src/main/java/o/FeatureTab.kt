package o

/**
 * The tab that FeatureStateHolder starts on and returns to; FEATURED is its initial state.
 */
enum class FeatureTab {
    FEATURED
}
