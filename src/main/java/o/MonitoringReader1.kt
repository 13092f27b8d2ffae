/*
 * Builds the "Viewed Library Empty State" analytics event from either an archived ride filter or a
 * session type. Each constructor first copies the properties of a ShouldRerenderTiles built from
 * its first argument. It then adds the shared source, language, explicit and empty-state fields
 * through putSourceProperties. The session-type form also records the schedule type's analytics
 * name.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.toAnalyticsName

class MonitoringReader1 : AnalyticsEvent {

    /**
     * Returns the same fixed name for every instance, whichever constructor built it.
     */
    override fun getName(): String {
            val i = 2 % 2
            val i1 = counterA + 11
            var i2 = i1 % 128
            counterB = i2
            if (i1 % 2 != 0) {
                val i3 = 4 / 0
            }
            i2 += 23
            counterA = i2 % 128
            val i4 = i2 % 2
            return "Viewed Library Empty State"
        }

    constructor(
        archivedRideFilters: ArchivedRideFilter,
        source: String,
        language: String,
        explicit: Boolean?,
        emptyStateType: String,
        collection: String? = null
    ) {
        putAllProperties(ShouldRerenderTiles(archivedRideFilters).properties)
        putSourceProperties(source, language, explicit, emptyStateType, collection)
    }

    constructor(
        sessionType: FieldDesc,
        source: String,
        language: String,
        explicit: Boolean?,
        emptyStateType: String,
        scheduleType: ScheduleType,
        collection: String? = null
    ) {
        // sessionType is passed by name, which selects the ShouldRerenderTiles parameter of that
        // name rather than the filter form used by the other constructor.
        putAllProperties(ShouldRerenderTiles(sessionType = sessionType).properties)
        putSourceProperties(source, language, explicit, emptyStateType, collection)
        // Recorded after the shared fields, as the name given by toAnalyticsName rather than the
        // enum itself.
        putProperty("Schedule Type", scheduleType.toAnalyticsName())
    }

    /**
     * Both branches write the same five keys in the same order. Collection goes through
     * putPropertyIfNotNull, so it is skipped when null, while the other four values are passed to
     * putProperty as given.
     */
    private fun putSourceProperties(
        source: String?,
        language: String?,
        explicit: Boolean?,
        emptyStateType: String?,
        collection: String?
    ) {
        val i = 2 % 2
        val i1 = counterB + 123
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            putProperty("Source", source)
            putProperty("Class Language Settings", language)
            putProperty("Explicit Setting", explicit)
            putProperty("Empty State Type", emptyStateType)
            putPropertyIfNotNull("Collection", collection)
            val i4 = 46 / 0
        } else {
            putProperty("Source", source)
            putProperty("Class Language Settings", language)
            putProperty("Explicit Setting", explicit)
            putProperty("Empty State Type", emptyStateType)
            putPropertyIfNotNull("Collection", collection)
        }
        val i2 = counterB + 33
        counterA = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Counters shared by all instances, advanced in getName and putSourceProperties and kept in
     * 0..127 by the modulo.
     */
    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
