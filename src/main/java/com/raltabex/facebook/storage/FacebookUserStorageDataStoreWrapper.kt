/*
 * Adapts a coroutine-based store to the blocking FacebookUserStorage interface by wrapping each
 * call in runBlocking, so every method holds the calling thread until the store finishes. Reads
 * take only the first value emitted by the store's flow.
 */
package com.raltabex.facebook.storage

import com.facebook.AccessToken
import javax.inject.Inject as InjectConstructor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class FacebookUserStorageDataStoreWrapper @InjectConstructor constructor(
  private val facebookUserStorage: FacebookUserStorageDataStore
) : FacebookUserStorage {
  override fun getCurrentlyLoggedInSdkUser(): String? {
    return runBlocking {
      // first() returns the current emission and then cancels collection; it throws
      // NoSuchElementException if the flow completes without emitting.
      facebookUserStorage.currentlyLoggedInSdkUserFlow().first()
    }
  }

  override fun setCurrentlyLoggedInSdkUser(value: String) {
    runBlocking {
      facebookUserStorage.setCurrentlyLoggedInSdkUser(value)
    }
  }

  override fun clearCurrentlyLoggedInUser() {
    runBlocking {
      facebookUserStorage.clearCurrentlyLoggedInUser()
    }
  }

  override fun retrieveAccessTokenForFacebookUser(userId: String): AccessToken? {
    return runBlocking {
      facebookUserStorage.retrieveAccessTokenForFacebookUserFlow(userId).first()
    }
  }

  override fun saveAccessTokenForFacebookUser(accessToken: AccessToken) {
    runBlocking {
      facebookUserStorage.saveAccessTokenForFacebookUser(accessToken)
    }
  }

  /**
   * runBlocking throws InterruptedException when the waiting thread is interrupted, and this
   * annotation declares that exception for Java callers.
   */
  @Throws(InterruptedException::class)
  override fun hasAccessTokenForFacebookUser(userId: String): Boolean {
    return runBlocking {
      facebookUserStorage.hasAccessTokenForFacebookUser(userId)
    }
  }

  override fun clearAccessTokenForFacebookUser(userId: String) {
    runBlocking {
      facebookUserStorage.clearAccessTokenForFacebookUser(userId)
    }
  }
}
