package com.raltabex.facebook.storage

/**
 * Where [FacebookUserStorageImpl] keeps the Facebook tokens: the shared preferences
 * ([FacebookUserStorageSharedPreferences]) or the data store ([FacebookUserStorageDataStoreWrapper]).
 * Chosen by [FacebookUserStorageToggleProvider.type].
 */
enum class FacebookUserStorageType {
    SHARED_PREFERENCES,
    DATA_STORE,
}
