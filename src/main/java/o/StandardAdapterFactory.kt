/*
 * Gives a new adapter for each Joda date, time and duration type and for Locale, and declines
 * every other type so the registry tries its remaining factories.
 */
package o

import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.Types as TypeUtils
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.lang.reflect.Type
import java.util.Locale

class StandardAdapterFactory : JsonValueAdapter.Factory {
  override fun create(
    type: Type,
    annotations: Set<Annotation>,
    moshi: JsonAdapterRegistry
  ): JsonValueAdapter<*>? {
    // Requests with annotations are declined and left to other adapters.
    if (annotations.isNotEmpty()) return null
    // Matching is by exact raw class, so generic arguments are ignored and subclasses fall through
    // to null.
    return when (TypeUtils.getRawType(type)) {
      DateTime::class.java -> DateTimeAdapter()
      Duration::class.java -> DurationAdapter()
      LocalDate::class.java -> LocalDateAdapter()
      LocalDateTime::class.java -> LocalDateTimeAdapter()
      Locale::class.java -> LocaleAdapter()
      else -> null
    }
  }
}
