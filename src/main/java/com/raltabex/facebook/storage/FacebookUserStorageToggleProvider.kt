package com.raltabex.facebook.storage

/**
 * Implemented by an object which provides toggle values used in deciding the storage type.
 */
interface FacebookUserStorageToggleProvider {
    /**
     * Read once by FacebookUserStorageImpl when it is constructed, to pick its backend.
     */
    val type: FacebookUserStorageType
}
