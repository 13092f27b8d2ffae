/*
 * Returns the first scheduled class mapped from the list inside instructorId, but only when
 * rideResult succeeded; otherwise returns null.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class FirstScheduledClassFinder {

    suspend fun find(instructorId: ApiResult<*, *>?, rideResult: ApiResult<Int, out RideError>): ScheduledClassDomainModel? {
        if (!ResultUtils.isSuccess(rideResult)) {
            return null
        }

        // A null value, or a null mapping, ends with null.
        val scheduledClasses = ResultUtils.valueOrNull(instructorId) as List<*>? ?: return null

        val scheduledPastClasses = ScheduledClassMapper.toDomainModels(scheduledClasses) ?: return null

        // An empty mapped list also yields null.
        return scheduledPastClasses.firstOrNull()
    }
}
