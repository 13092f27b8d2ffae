/*
 * Maps each ActivityType to a fixed English display label.
 */
package o

public object ActivityLabels {

    @JvmStatic
    public fun label(activityType: ActivityType): String = when (activityType) {
        ActivityType.OutdoorRunning -> "Outdoor Running"
        ActivityType.OutdoorWalking -> "Outdoor Walking"
        ActivityType.OutdoorCycling -> "Outdoor Cycling"
        ActivityType.Strength -> "Strength"
        ActivityType.Yoga -> "Yoga"
        ActivityType.Cardio -> "Cardio"
        ActivityType.Meditation -> "Meditation"
        ActivityType.Stretching -> "Stretching"
        ActivityType.Cycling -> "Cycling"
        ActivityType.Running -> "Running"
        ActivityType.Walking -> "Walking"
        ActivityType.Rowing -> "Rowing"
    }
}
