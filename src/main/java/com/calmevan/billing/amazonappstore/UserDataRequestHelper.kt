/*
 * Asks the store for the current user's data through FlushResult and suspends until the matching
 * response arrives. getUserInfo takes a request id from asInterface, then waits on the response
 * flow for the first item carrying that same id, so responses to other requests are skipped. A
 * successful response is turned into the result via accumulatePersistedEvents.cancelAll, while
 * NOT_SUPPORTED or FAILED ends the call with UserDataRequestError.
 */
package com.calmevan.billing.amazonappstore

import com.amazon.device.iap.model.UserDataResponse
import kotlinx.coroutines.flow.first
import o.FlushResult
import javax.inject.Inject as _appendStartMarker
import o.accumulatePersistedEvents
import o.getRules
import o.withPattern

class UserDataRequestHelper @_appendStartMarker constructor(
    private val flushResult: FlushResult
) {

    suspend fun getUserInfo(): withPattern {
        log("getUserInfo:start")

        val requestId = flushResult.asInterface()
        log("getUserInfo:request_id=$requestId")

        // Waits for the response that belongs to this request
        return flushResult.`INotificationSideChannel$Stub$Proxy`()
            .first { requestId == it.requestId }
            .run {
                // Exactly one branch produces a value; the other two statuses never return and
                // throw instead.
                when (requestStatus) {
                    UserDataResponse.RequestStatus.SUCCESSFUL -> {
                        log("getUserInfo:success:$userData")
                        accumulatePersistedEvents.cancelAll(userData)
                    }
                    UserDataResponse.RequestStatus.NOT_SUPPORTED,
                    UserDataResponse.RequestStatus.FAILED -> {
                        log("getUserInfo:failed:${requestStatus.name}")
                        throw UserDataRequestError(requestStatus.name)
                    }
                }
            }
    }

    private fun log(message: String) = getRules.INotificationSideChannel("UserDataRequestHelper:$message")

    /**
     * Its message is the failing status name, for example "FAILED" or "NOT_SUPPORTED".
     */
    class UserDataRequestError(message: String) : IllegalStateException(message)
}
