/*
 * Maps a login response to its user id.
 */
package com.calmevan.onboarding.digital.createaccount

import com.raltabex.dto.auth.LoginResponse

object UserIdFromLoginResponse : (LoginResponse) -> String {
  /**
   * Throws if userId is null.
   */
  override fun invoke(response: LoginResponse): String = response.userId!!
}
