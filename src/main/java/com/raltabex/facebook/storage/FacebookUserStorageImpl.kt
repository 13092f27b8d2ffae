/*
 * Chooses one backing FacebookUserStorage once, when constructed, from the toggle provider's type,
 * then forwards every call to it unchanged. Both candidates arrive lazily, so only the selected
 * one is created through get(). A later change to the toggle does not affect an instance that
 * already exists.
 */
package com.raltabex.facebook.storage

import com.facebook.AccessToken
import dagger.Lazy
import javax.inject.Inject

/**
 * An implementation of [FacebookUserStorage] which reads and writes values from the data object store or
 * shared preferences depending on the type given by the toggle provider.
 *
 * Use [FacebookUserStorageType] to choose the implementation.
 */
class FacebookUserStorageImpl @Inject constructor(
    shared: Lazy<FacebookUserStorageSharedPreferences>,
    dataStore: Lazy<FacebookUserStorageDataStoreWrapper>,
    toggleProvider: FacebookUserStorageToggleProvider
) : FacebookUserStorage {

    /**
     * This when is an expression with no else branch, so it must cover every
     * FacebookUserStorageType value. A new type will not compile until it gets a branch here.
     */
    private val facebookUserStorage: FacebookUserStorage =
        when (toggleProvider.type) {
            FacebookUserStorageType.SHARED_PREFERENCES -> shared.get()
            FacebookUserStorageType.DATA_STORE -> dataStore.get()
        }

    override fun getCurrentlyLoggedInSdkUser(): String? = facebookUserStorage.getCurrentlyLoggedInSdkUser()

    override fun setCurrentlyLoggedInSdkUser(userId: String) {
        facebookUserStorage.setCurrentlyLoggedInSdkUser(userId)
    }

    override fun clearCurrentlyLoggedInUser() {
        facebookUserStorage.clearCurrentlyLoggedInUser()
    }

    override fun retrieveAccessTokenForFacebookUser(userId: String): AccessToken? {
        return facebookUserStorage.retrieveAccessTokenForFacebookUser(userId)
    }

    override fun saveAccessTokenForFacebookUser(accessToken: AccessToken) {
        facebookUserStorage.saveAccessTokenForFacebookUser(accessToken)
    }

    override fun hasAccessTokenForFacebookUser(userId: String): Boolean {
        return facebookUserStorage.hasAccessTokenForFacebookUser(userId)
    }

    override fun clearAccessTokenForFacebookUser(userId: String) {
        facebookUserStorage.clearAccessTokenForFacebookUser(userId)
    }
}
