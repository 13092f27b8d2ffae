/*
 * Hands Moshi a JSON adapter for Joda DateTime, Duration, LocalDate or LocalDateTime, or for
 * java.util.Locale, chosen by the requested type's raw class. Any other type, and any request that
 * carries annotations, gets null, so Moshi moves on to its other factories.
 */
package app

import java.lang.reflect.Type
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.Types as JsonTypes
import o.DateTimeJsonAdapter
import o.LocalDateTimeAdapter as LocalDateTimeJsonAdapter
import o.LocaleAdapter as LocaleJsonAdapter

class DateTimeAdapterFactory : JsonTypeAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: JsonAdapterRegistry
    ): JsonTypeAdapter<*>? {
        // Only plain, unannotated types are handled here.
        if (annotations.isNotEmpty())
            return null

        // The raw type drops generic arguments, and the branches compare by class equality, so
        // only these exact classes are claimed.
        return when (val rawType = JsonTypes.getRawType(type)) {
            DateTime::class.java -> DateTimeJsonAdapter()
            Duration::class.java -> DurationJsonAdapter()
            LocalDate::class.java -> LocalDateJsonAdapter()
            LocalDateTime::class.java -> LocalDateTimeJsonAdapter()
            Locale::class.java -> LocaleJsonAdapter()
            else -> null
        }
    }
}
