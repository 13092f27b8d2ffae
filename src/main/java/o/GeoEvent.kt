/*
 * Models points of interest along a traced workout route as a closed set of events, each pairing a
 * map point with a trace section. Any event can become a GeoJSON feature whose "type" property
 * names it. toFeature wraps the stored point and asks the subclass for typeName, and each typeName
 * reads section. So every label starts with the section's name, and the indexed, segment and
 * milestone events add an underscore and a detail. Each class keeps its own pair of counters in
 * its companion, shared by all its instances and advanced on every accessor call.
 */
package o

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import java.util.Locale

sealed class GeoEvent(private val sectionValue: TraceSection, private val pointValue: Point) {

    val point: Point
        get() {
            val step = guardSeed + 5
            guardState = step % 128
            step % 2
            val result = pointValue
            val next = guardState + 117
            guardSeed = next % 128
            if (next % 2 == 0) {
                val zero = 24 / 0
            }
            return result
        }

    val section: TraceSection
        get() {
            val step = guardSeed + 5
            guardState = step % 128
            step % 2
            val result = sectionValue
            val next = guardSeed + 95
            guardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The feature's geometry is the same point the point getter returns, and "type" is the only
     * property added, taken from the subclass's typeName.
     */
    fun toFeature(): Feature {
        val step = guardState + 43
        guardSeed = step % 128
        step % 2
        val fromGeometry = Feature.fromGeometry(pointValue)
        fromGeometry.addStringProperty("type", typeName())
        val next = guardState + 5
        guardSeed = next % 128
        next % 2
        return fromGeometry
    }

    abstract fun typeName(): String

    /**
     * Always uses the JUST_WORKOUT_START section; typeName joins that section's name, an
     * underscore and rawIndex, so rawIndex 3 adds "_3".
     */
    class Indexed(private val rawIndex: Int, point: Point) : GeoEvent(TraceSection.JUST_WORKOUT_START, point) {
        override fun typeName(): String {
            // Reads section through the base getter, which advances the base companion's counters
            // rather than this class's.
            val name = section.name
            val index = rawIndex
            val string = StringBuilder().append(name).append("_").append(index).toString()
            val step = guardState + 117
            guardSeed = step % 128
            step % 2
            return string
        }
        val index: Int
            get() {
                val step = guardState + 15
                guardSeed = step % 128
                val result = rawIndex
                if (step % 2 == 0) {
                    val zero = 55 / 0
                }
                val next = guardState + 5
                guardSeed = next % 128
                next % 2
                return result
            }

        // Counters that drive the guard branches
        companion object {
            private var guardState = 0
            private var guardSeed = 1
        }
    }

    /**
     * Its label is the section's name alone, with no suffix, unlike the other three subclasses.
     */
    class Finish(point: Point) : GeoEvent(TraceSection.FINISH, point) {
        override fun typeName(): String {
            val step = guardSeed + 83
            guardState = step % 128
            val name = section.name
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = guardSeed + 11
            guardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }

        // Counters that drive the guard branches
        companion object {
            private var guardState = 0
            private var guardSeed = 1
        }
    }

    /**
     * kind is exposed as a plain JVM field and feeds the label, while rawLabel is only reachable
     * through the label getter.
     */
    class Segment(@JvmField val kind: String, private val rawLabel: String, point: Point) : GeoEvent(
        TraceSection.WORKOUT_SEGMENT, point
    ) {
        override fun typeName(): String {
            val name = section.name
            val s = kind
            val locale = Locale.ROOT
            // Upper-casing with Locale.ROOT gives the same label on every device locale; kind
            // "warmup" adds "_WARMUP", whereas a Turkish default locale would turn the i into a
            // dotted capital.
            val obj = s.uppercase(locale)
            val string = StringBuilder().append(name).append("_").append(obj).toString()
            val step = guardState + 91
            guardSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return string
        }
        val label: String
            get() {
                val step = guardSeed + 3
                guardState = step % 128
                val result = rawLabel
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        // Counters that drive the guard branches
        companion object {
            private var guardState = 0
            private var guardSeed = 1
        }
    }

    /**
     * Uses the MILESTONE section; rawValue 5 makes the label the section's name followed by "_5".
     */
    class Milestone(private val rawValue: Int, point: Point) : GeoEvent(TraceSection.MILESTONE, point) {
        override fun typeName(): String {
            val name = section.name
            val value = rawValue
            val string = StringBuilder().append(name).append("_").append(value).toString()
            val step = guardSeed + 91
            guardState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return string
        }
        val value: Int
            get() {
                val step = guardState + 101
                guardSeed = step % 128
                step % 2
                val result = rawValue
                val next = guardState + 79
                guardSeed = next % 128
                if (next % 2 != 0) {
                    return result
                }
                val zero = 42 / 0
                return result
            }

        // Counters that drive the guard branches
        companion object {
            private var guardSeed = 1
            private var guardState = 0
        }
    }

    // Counters that drive the guard branches
    companion object {
        private var guardSeed = 1
        private var guardState = 0
    }
}
