/*
 * Ignores its argument and returns, as a Single, the first user that observeUser("Facebook")
 * emits.
 */
package com.raltabex.facebook

import com.raltabex.dto.RaltabexUser
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import o.addKeySerializer

internal class SaveTokenUserMapper(private val manager: FacebookManager2) : Function1<addKeySerializer, Single<out RaltabexUser>> {

  /**
   * asObservable turns the Flow into an Observable, and firstOrError fails if it completes without
   * emitting.
   */
  override fun invoke(params: addKeySerializer): Single<out RaltabexUser> {
    // ignore params
    return manager.refreshUserManager
        .observeUser("Facebook")
        .asObservable()
        .firstOrError()
  }
}
