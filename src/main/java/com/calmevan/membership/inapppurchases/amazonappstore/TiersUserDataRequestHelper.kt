/*
 * Gets a request id from the source, waits for the first response carrying that id, and maps it to
 * a success holding user info or a failure naming the status.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.UserDataResponse

import kotlinx.coroutines.flow.first

import o.DebugLog
import javax.inject.Inject as InjectConstructor
import o.UserDataResult
import o.UserDataSource
import o.UserInfo
import o.UserInfoMapper

class TiersUserDataRequestHelper @InjectConstructor constructor(private val source: UserDataSource) {

  class UserDataRequestError(message: String) : IllegalStateException(message)

  private fun log(message: String) = DebugLog.log("UserDataRequestHelper:$message")

  suspend fun getUserInfo(): UserDataResult<UserInfo> {
    log("getUserInfo:start")
    val requestId = source.getRequestId()
    log("getUserInfo:request_id=$requestId")
    /**
     * first() suspends until a matching response arrives and then stops collecting; if the flow
     * completes without one, it throws NoSuchElementException.
     */
    val response = RequestIdFilteredFlow(source.userDataFlow(), requestId)
        .first()

    val requestStatus = response.requestStatus
    return when (requestStatus) {
      UserDataResponse.RequestStatus.SUCCESSFUL -> {
        log("getUserInfo:success:${response.userData}")
        UserDataResult.Success(UserInfoMapper.map(response.userData))
      }
      // Both non-success statuses give a failure whose message is the status name, for example
      // "NOT_SUPPORTED".
      UserDataResponse.RequestStatus.FAILED,
      UserDataResponse.RequestStatus.NOT_SUPPORTED -> {
        log("getUserInfo:failed:${requestStatus.name}")
        UserDataResult.Failure(UserDataRequestError(requestStatus.name))
      }
    }
  }
}
