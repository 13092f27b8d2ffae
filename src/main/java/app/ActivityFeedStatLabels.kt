/*
 * Resolves the activity feed's stat labels from string resources through the injected provider,
 * holding each one as a read-only property.
 */
package app

import app.ResourceProvider as StringProvider

internal class ActivityFeedStatLabels @InjectConstructor constructor(layout: StringProvider) {

    /**
     * Each lookup runs once, at construction, so every later read returns the same string.
     */
    val avgHeartRate = layout.getString(R.string.activity_feed_item_stat_avg_heart_rate)
    val avgPace = layout.getString(R.string.activity_feed_item_stat_avg_pace)
    val avgSpeed = layout.getString(R.string.activity_feed_item_stat_avg_speed)
    val avgStrokeRate = layout.getString(R.string.activity_feed_item_stat_avg_stroke_rate)
    val calories = layout.getString(R.string.activity_feed_item_stat_calories)
    val distance = layout.getString(R.string.activity_feed_item_stat_distance)
    val duration = layout.getString(R.string.activity_feed_item_stat_duration)
    val output = layout.getString(R.string.activity_feed_item_stat_output)
    @JvmField
    val striveScore = layout.getString(R.string.activity_feed_item_stat_strive_score)
}
