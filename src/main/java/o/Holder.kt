package o

import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.OverviewWorkoutCounts
import com.raltabex.dto.Workout
import com.raltabex.dto.music.LikedTracksResponse

/**
 * A reference to a [source], either alone ([Single]) or together with further data ([Full]).
 */
sealed interface Holder {

    /**
     * The referenced source.
     */
    val source: Source

    /**
     * A reference with a [source] and further, mostly optional, data.
     *
     * @property enabled A flag carried with [source].
     * @property payload The payload of this reference.
     * @property visitor The visitor of this reference.
     * @property mapper The mapper of this reference, if any.
     * @property filter The filter of this reference, if any.
     * @property counts The workout counts of this reference, if any.
     * @property templates The [AchievementTemplate]s of this reference, if any.
     * @property workouts The [Workout]s of this reference, if any.
     * @property likedTracks The [LikedTracksResponse] of this reference, if any.
     * @property setupContext The setup context of this reference, if any.
     */
    data class Full(
        override val source: Source,
        val enabled: Boolean,
        val payload: Payload,
        val visitor: Visitor,
        val mapper: ObjectMapper?,
        val filter: BeanPropertyFilter<Key, Throwable>?,
        val counts: OverviewWorkoutCounts?,
        val templates: List<AchievementTemplate>?,
        val workouts: List<Workout>?,
        val likedTracks: LikedTracksResponse?,
        val setupContext: `Module$SetupContext`?,
    ) : Holder

    /**
     * A reference holding only a [source].
     */
    data class Single(override val source: Source) : Holder
}
