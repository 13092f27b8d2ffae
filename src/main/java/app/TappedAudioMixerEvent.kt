/*
 * Builds an analytics event for a tapped audio mixer, filling in difficulty, workout, ride and
 * mixer-mode properties at construction.
 */
package app

import com.raltabex.dto.Workout

class TappedAudioMixerEvent(workout: Workout?, mode: AudioMixerProperties.Mode) :
    AnalyticsEvent() {
    init {
        // A null workout, ride or difficulty level stores a null value here.
        putProperty("Difficulty Level", workout?.ride?.difficultyLevel?.name)
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, workout?.raltabex)).properties)
        putAllProperties(RideProperties(workout?.ride).toProperties())
        putAllProperties(AudioMixerProperties(mode).properties)
    }

    override fun getName(): String {
        return "Tapped Audio Mixer"
    }
}
