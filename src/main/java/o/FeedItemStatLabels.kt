/*
 * Looks up every feed stat label once, when the injected string provider builds this object, so
 * callers read plain stored strings afterward instead of resolving resources each time.
 */
package o

import app.ResourceProvider as StringProvider

/**
 * Container for stat label localizations.
 */
class FeedItemStatLabels @InjectConstructor constructor(strings: StringProvider) {
    /**
     * Each label is a val filled during construction, so it keeps the text first returned for its
     * resource for this instance's whole lifetime.
     */
    val heartRate: String = strings.getString(R.string.activity_feed_item_stat_avg_heart_rate)
    val pace: String = strings.getString(R.string.activity_feed_item_stat_avg_pace)
    val speed: String = strings.getString(R.string.activity_feed_item_stat_avg_speed)
    val strokeRate: String = strings.getString(R.string.activity_feed_item_stat_avg_stroke_rate)
    val calories: String = strings.getString(R.string.activity_feed_item_stat_calories)
    val distance: String = strings.getString(R.string.activity_feed_item_stat_distance)
    val duration: String = strings.getString(R.string.activity_feed_item_stat_duration)
    val output: String = strings.getString(R.string.activity_feed_item_stat_output)
    val striveScore: String = strings.getString(R.string.activity_feed_item_stat_strive_score)
}
