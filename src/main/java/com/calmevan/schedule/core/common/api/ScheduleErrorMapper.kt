/*
 * Derives an access level from a full-access flag and the current user's kind, and wraps it in a
 * permission result.
 */
package com.calmevan.schedule.core.common.api

import o.AccessPermission
import javax.inject.Inject as InjectedConstructor
import o.OperationResult
import o.UserKind
import o.UserRepository

class ScheduleErrorMapper @InjectedConstructor constructor(private val mapper: UserRepository) {

    suspend fun toScheduleError(fullAccess: Boolean): OperationResult.PermissionResult<AccessPermission> {
        val user = mapper.getUser()
        return OperationResult.PermissionResult(
            when {
                // The flag is checked first, so a restricted user still gets Full, and getUser
                // runs either way.
                fullAccess -> AccessPermission.Full
                UserKind.Restricted == user -> AccessPermission.Restricted
                else -> AccessPermission.Standard
            }
        )
    }
}
