/*
 * Builds a ScheduleQuery by filling a ScheduleQuery builder with string key-value filters.
 * createQuery gets a base builder from buildBase, which sets class type, difficulty, day count,
 * result limit and a rounded start time. It then adds fixed flags, including is_studio set to
 * false, and each optional filter before building. A filter whose input is absent adds no key.
 */
package core

import com.raltabex.dto.FilterName
import java.math.BigDecimal
import org.joda.time.DateTime
import javax.inject.Inject as Injectable

class ScheduleQueryFactory @Injectable constructor() {

    fun createQuery(
        time: DateTime,
        instructorId: String?,
        classTypeId: String? = null,
        days: Int,
        countedIn: Boolean = false,
        allScheduleTypes: Boolean,
        duration: String?,
        tags: List<String>?,
        difficulty: String? = null,
        languages: String? = null,
        ignoreLangPrefs: Boolean,
        count: Int? = null
    ): ScheduleQuery {
        // Location and instructor are passed as null here, so the instructor is added only below,
        // where an empty string is also skipped.
        val channel = buildBase(time, null, null, classTypeId, days, count, difficulty)

        channel.add("is_studio", "false")
        channel.add("exclude_live_in_studio_only", "true")
        if (countedIn) {
            channel.add("counted_in", "true")
        }

        // Without all schedule types, only live classes are requested.
        if (!allScheduleTypes) {
            channel.add("schedule_type", "live")
        }

        if (!instructorId.isNullOrEmpty()) {
            channel.add(FilterName.INSTRUCTOR_ID.slug, instructorId)
        }

        if (!duration.isNullOrEmpty()) {
            channel.add(FilterName.DURATION.slug, duration)
        }

       if (!languages.isNullOrEmpty()) {
           channel.add(FilterName.CLASS_LANGUAGES.slug, languages)
       }

        // A non-null but empty tag list still goes to FilterLists.addTags.
        tags?.let { FilterLists.addTags(channel, it, true) }

        if (ignoreLangPrefs) {
            channel.add(FilterName.IGNORE_CLASS_LANG_PREFS.slug, "true")
        }

        return channel.build()
    }

    private fun buildBase(time: DateTime?, location: String?, instructorId: String?, classTypeId: String?, days: Int, count: Int?, difficulty: String?): ScheduleQuery.Builder {
        val channel = ScheduleQuery.builder()
        instructorId?.let {
            channel.add(FilterName.INSTRUCTOR_ID.slug, instructorId)
        }
        classTypeId?.let {
            channel.add(FilterName.CLASS_TYPE_ID.slug, classTypeId)
        }
        difficulty?.let {
            channel.add(FilterName.DIFFICULTY_LEVEL.slug, difficulty)
        }

        // days is always sent, even when zero.
        channel.add("days", days.toString())

        count?.let {
            channel.limit(count)
        }

        // Start time rounded down to a two-minute boundary, in seconds.
        time?.let {
            // Long division drops the sub-period millis before BigDecimal sees them, so the floor
            // scale has nothing left to round; for example, 250000 ms gives 2 periods, and 2 times
            // 120 is 240 seconds.
            val scale = BigDecimal.valueOf(it.millis / 120000).setScale(0, BigDecimal.ROUND_FLOOR).multiply(BigDecimal.valueOf(120L)).toPlainString()
            channel.add("start", scale)
        }

        location?.let {
            channel.add("location", location.toString())
        }

        return channel
    }

    companion object
}
