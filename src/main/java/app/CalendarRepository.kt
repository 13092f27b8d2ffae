/*
 * Fetches a user's MonthlyCalendar as an ApiResult inside ApiCallRunner.execute: it resolves the
 * reflective Type for MonthlyCalendar, then passes it with a path template to
 * apiClient.getOrFetch, whose lambda calls lookupService.fetchCalendar.
 */
package app

import com.raltabex.performance.core.dto.MonthlyCalendar
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import o.ResponseCache

class CalendarRepository @Injectable constructor(
    private val lookupService: LookupService,
    private val configHolder: ConfigHolder,
    private val apiClient: ResponseCache
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun calendarFor(userId: String): ApiResult<MonthlyCalendar> {
        return ApiCallRunner.execute {
            // Resolve the JVM type the response is deserialized into
            val type = typeOf<MonthlyCalendar>()
            // MonthlyCalendar is named without type arguments, so arguments is empty and the Type
            // comes straight from javaType.
            val javaType: Type = if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                val typeArguments = type.arguments.map { projection ->
                    val argumentType = requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }
                    // javaObjectType gives boxed classes, so an Int argument yields
                    // java.lang.Integer; a star projection makes requireNotNull throw
                    // IllegalArgumentException.
                    argumentType.jvmErasure.javaObjectType
                }.toTypedArray()
                TypeFactory.parameterizedType(MonthlyCalendar::class.java, *typeArguments)
            }
            // The path keeps its literal {id} placeholder, and userId reaches the call only
            // through the fetch lambda.
            apiClient.getOrFetch(javaType, "/api/user/{id}/calendar", 0.days, 0.days) {
                lookupService.fetchCalendar(userId)
            }
        }
    }

    companion object
}
