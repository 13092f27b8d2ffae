package o

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

/**
 * The private constructor limits subclasses to the nested ones, and each of them fixes its own
 * title.
 */
sealed class WorkoutMapMarker private constructor(
    private val title: ThumbnailTitle,
    private val point: Point
) {
     fun title(): ThumbnailTitle = title

    fun point(): Point = point

    /** Value of the feature's "type" property. */
    abstract fun describe(): String

    fun toFeature(): Feature {
        val feature = Feature.fromGeometry(point)
        feature.addStringProperty("type", describe())
        return feature
    }

    class WorkoutSegment(@JvmField val first: String, val second: String, point: Point) : WorkoutMapMarker(ThumbnailTitle.WORKOUT_SEGMENT, point) {
        /**
         * uppercase() ignores the default locale, so the type stays stable. For example, first
         * "abc" gives the title name plus "_ABC".
         */
        override fun describe() = title().name + "_" + first.uppercase()
    }

    class Milestone(val index: Int, point: Point) : WorkoutMapMarker(ThumbnailTitle.MILESTONE, point) {
        /**
         * Index 3 gives the title name plus "_3".
         */
        override fun describe() = title().name + "_" + index
    }

    class JustWorkoutStart(val index: Int, point: Point) : WorkoutMapMarker(ThumbnailTitle.JUST_WORKOUT_START, point) {
        override fun describe() = title().name + "_" + index
    }

    class Finish(point: Point) : WorkoutMapMarker(ThumbnailTitle.FINISH, point) {
        override fun describe() = title().name
    }
}
