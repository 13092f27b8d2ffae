/*
 * Accepts every user, because the predicate returns true for any input.
 */
package com.raltabex.facebook

import com.raltabex.dto.RaltabexUser

internal object SaveTokenUserFilter : Function1<RaltabexUser, Boolean> {

  override fun invoke(dto: RaltabexUser): Boolean =
      true
}
