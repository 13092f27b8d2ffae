/*
 * Builds schedule queries by adding optional filters as string parameters to a
 * ScheduleQuery.Builder. The public method gets a builder filled by the private helper, then adds
 * fixed flags and further filters before calling build. A filter whose value is null is left out
 * of the query, and most empty strings are left out as well.
 */
package o

import com.raltabex.dto.FilterName
import java.math.BigDecimal
import org.joda.time.DateTime

public class ClassScheduleRequest @Injectable constructor() {
    /**
     * Returns the builder rather than a built query so the caller can keep adding parameters. The
     * days value is always added; every other argument is added only when it is not null.
     */
    private final fun addBaseParams(startTime: DateTime?, location: String?, instructorId: String?, classTypeId: String?, days: Int, limit: Int?, difficulty: String?): ScheduleQuery.Builder {
        // Creates an empty query builder
        val queryBuilder: ScheduleQuery.Builder = ScheduleQuery.create(
            arrayOfNulls<Any>(0),
            1153492921,
            -1153492921,
            System.currentTimeMillis().toInt()
        ) as ScheduleQuery.Builder
        if (instructorId != null) {
            queryBuilder.addParam(FilterName.INSTRUCTOR_ID.getSlug(), instructorId)
        }
        if (classTypeId != null) {
            queryBuilder.addParam(FilterName.CLASS_TYPE_ID.getSlug(), classTypeId)
        }
        if (difficulty != null) {
            queryBuilder.addParam(FilterName.DIFFICULTY_LEVEL.getSlug(), difficulty)
        }
        queryBuilder.addParam("days", days.toString())
        if (limit != null) {
            queryBuilder.addIntParam(limit)
        }
        // Long division already truncates toward zero, so ROUND_FLOOR has nothing left to round.
        // For example, 1,000,000 ms gives 8 blocks, which becomes a start of 960 seconds.
        if (startTime != null) {
            // Start time in epoch seconds, cut down to a two-minute boundary
            val bigDecimal: BigDecimal =
                BigDecimal.valueOf(startTime.millis / 120000)
                    .setScale(0, BigDecimal.ROUND_FLOOR)
                    .multiply(BigDecimal.valueOf(120L))
            queryBuilder.addParam("start", bigDecimal.toPlainString())
        }
        if (location != null) {
            queryBuilder.addParam("location", location.toString())
        }
        return queryBuilder
    }

    public fun buildScheduleQuery(startTime: DateTime, primaryInstructorId: String?, classTypeId: String? = null, days: Int, calculateCount: Boolean = false, isOnDemandQuery: Boolean, duration: String?, filterValues: List<String>?, difficultyLevel: String? = null, classLanguage: String? = null, ignoreClassLangPreferences: Boolean, limit: Int? = null): ScheduleQuery {
        // Location and instructor are passed as null and the instructor is added below instead, so
        // an empty instructor id is skipped here, while the helper would skip only null.
        val queryBuilder: ScheduleQuery.Builder =
            addBaseParams(startTime, null, null, classTypeId, days, limit, difficultyLevel)
        queryBuilder.addParam("is_studio", "false")
        queryBuilder.addParam("exclude_live_in_studio_only", true.toString())
        if (calculateCount) {
            queryBuilder.addParam("counted_in", true.toString())
        }
        // On-demand queries leave out schedule_type, so only the other queries are limited to live
        // classes.
        if (!isOnDemandQuery) {
            queryBuilder.addParam("schedule_type", "live")
        }
        if (!primaryInstructorId.isNullOrEmpty()) {
            queryBuilder.addParam(FilterName.INSTRUCTOR_ID.getSlug(), primaryInstructorId)
        }
        if (!duration.isNullOrEmpty()) {
            queryBuilder.addParam(FilterName.DURATION.getSlug(), duration)
        }
        if (classLanguage != null && classLanguage.length != 0) {
            queryBuilder.addParam(FilterName.CLASS_LANGUAGES.getSlug(), classLanguage)
        }
        if (filterValues != null) {
            FilterValues.append(queryBuilder, filterValues, true)
        }
        if (ignoreClassLangPreferences) {
            queryBuilder.addParam(FilterName.IGNORE_CLASS_LANG_PREFS.getSlug(), "true")
        }
        return queryBuilder.build()
    }

    companion object
}
