/*
 * Builds the "Left Workout" analytics event from the session's stats, flags and workout data.
 * Every property is added in the constructor: single values first, then whole maps from separate
 * property builders. Some groups are added only when their input is present or enabled.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.analytics.digital.model.toSegmentProperties
import com.raltabex.dto.Workout

class LeftWorkoutEvent(
    path: String,
    origin: String?,
    isPreload: Boolean,
    workout: Workout?,
    sessionEventsState: SessionEventsState?,
    stats: WorkoutStatsProperties.Stats,
    classSourceProperties: ClassSourceProperties?,
    uploadParams: List<UploadParams>?,
    includeMuscleGroups: Boolean,
    pictureInPictureTime: Int,
    audioCues: Boolean?
) : AnalyticsEvent() {

    /**
     * All property work happens here, so the event is complete as soon as it is constructed.
     */
    init {
        putProperty("Path", path)
        // Each percentage comes straight from the matching accessor on stats.
        putProperty("% Workout with Heart Rate", stats.heartRatePercent())
        putProperty("% Workout With Strive Score", stats.striveScorePercent())
        putProperty("% Workout Played Over Chromecast", stats.chromecastPercent())
        putProperty("% Workout With Internet Connection", stats.internetConnectionPercent())
        putProperty("% Workout With GPS Connection", stats.gpsConnectionPercent())
        putProperty("Is Preload", isPreload)
        putProperty("Total Time In Picture in Picture", pictureInPictureTime)
        putProperty("Used Cadence Sensor", stats.usedCadenceSensor())
        putProperty("% Workout with Cadence", stats.cadencePercent())
        // When audioCues is null the key is left out rather than written with a null value.
        if (audioCues != null) {
            putProperty("Audio Cues", audioCues)
        }
        putAllProperties(OriginProperties(origin).getProperties())
        val device = stats.companionDevice()
        // Added on every event, whatever stats.companionDevice returns.
        putAllProperties(CompanionDeviceProperties(device).getProperties())
        if (sessionEventsState != null) {
            // Session state properties appear only when a state object was passed.
            putAllProperties(SessionStateProperties(sessionEventsState).getProperties())
        }
        // With no workout, raltabex and ride are null, but the workout and ride properties are
        // still added.
        val raltabex = workout?.raltabex
        putAllProperties(WorkoutProperties(WorkoutProperties.Input(workout, raltabex)).getProperties())
        val ride = workout?.ride
        putAllProperties(RideProperties(ride).buildProperties())
        putAllProperties(WorkoutStatsProperties(stats).getProperties())
        // toSegmentProperties is called without a safe call, so it accepts a null
        // classSourceProperties.
        putAllProperties(classSourceProperties.toSegmentProperties().getProperties())
        // Needs both the flag and upload params; the score is null when the workout or ride is
        // absent and is merged anyway.
        if (includeMuscleGroups && uploadParams != null) {
            val muscleGroupScore = workout?.ride?.muscleGroupScore
            putAllProperties(MuscleScoreMerger.merge(uploadParams, muscleGroupScore).buildProperties())
        }
    }

    /**
     * The same name is returned for every instance, whatever its properties.
     */
    override fun getName(): String {
        return "Left Workout"
    }
}
