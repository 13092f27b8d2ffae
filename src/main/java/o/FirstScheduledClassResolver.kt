package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal class FirstScheduledClassResolver {
    /**
     * Returns the first mapped scheduled class of [input] when [status] succeeded, else null.
     */
    suspend fun resolve(input: Outcome<*, *>, status: Outcome<Int, out ResultError>): ScheduledClassDomainModel? {
        // Yields null on a failed status, null payload or empty list; a non-list payload throws.
        return if (isSuccess(status)) (dataOf(input) as List<*>?)?.let { toScheduledClasses(it)?.firstOrNull() } else null
    }
}
