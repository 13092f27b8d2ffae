/*
 * Builds a heart rate monitor disconnect event that records the device and source through the
 * `setExtra` superclass and attaches workout and class details as named properties; the event's
 * name is a fixed string.
 */
package o

import com.calmevan.common.dto.CompanionDevice

// Counters driving the guard branches below.
private var getInitialCredits = 1
private var getInitialCredits2 = 0

class BitmapMemoryCacheGetProducer(
    device: CompanionDevice,
    source: String?,
    isInClass: Boolean,
    classId: String?,
    workoutId: String?,
    workoutState: String?,
    isOutdoor: Boolean?
) : setExtra(device, source) {
    init {
        putProperty("Source", source)
        putProperty("Is In Class", isInClass)
        putProperty("Class ID", classId)
        putProperty("Workout ID", workoutId)
        // Workout state and outdoor flag are added only when non-null, so an absent value leaves
        // no property at all, unlike the source, class and workout IDs, which are always put.
        if (workoutState != null) {
            putProperty("Workout State", workoutState)
            val ai = getInitialCredits + 45
            getInitialCredits2 = ai % 128
            ai % 2
        }
        if (isOutdoor != null) {
            putProperty("Is Outdoor", isOutdoor)
            val ai2 = getInitialCredits2 + 55
            getInitialCredits = ai2 % 128
            ai2 % 2
        }
    }

    override fun getName(): String {
        val ai = getInitialCredits + 97
        getInitialCredits2 = ai % 128
        if (ai % 2 != 0) {
            59 / 0
        }
        return "Disconnected from a Heart Rate Monitor"
    }
}
