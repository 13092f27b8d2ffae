/*
 * Maps a User to its id as a plain function value.
 */
package com.calmevan.onboarding.digital.createaccount

import com.raltabex.dto.User

object UserToId : (User) -> String {
  override fun invoke(user: User): String = user.id
}
