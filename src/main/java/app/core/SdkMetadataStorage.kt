/*
 * Stores the last saved SDK metadata set as a string set under one key, in a preferences file
 * named from a prefix plus findIgnoreUnknownProperties(context, userId, apiKey).
 * getUpdatedSdkMetadata only compares and never writes, so saveSdkMetadata must be called to
 * record a new set.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import java.util.EnumSet
import o.SdkMetadata
import o.findIgnoreUnknownProperties

/**
 * Used to update SDK metadata cache.
 */
internal class SdkMetadataStorage(context: Context, userId: String, apiKey: String) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_PREFIX + findIgnoreUnknownProperties(context, userId, apiKey),
        Context.MODE_PRIVATE
    )

    companion object {
        private const val SHARED_PREFERENCES_PREFIX = "com.braze.storage.sdk_metadata_cache"
        private const val TAGS_KEY = "tags"
    }

    fun saveSdkMetadata(sdkMetadata: EnumSet<SdkMetadata>) {
        preferences.edit()
            .putStringSet(TAGS_KEY, SdkMetadataMapper.toStringSet(sdkMetadata))
            .apply()
    }

    fun getUpdatedSdkMetadata(
        newSdkMetadata: EnumSet<SdkMetadata>
    ): EnumSet<SdkMetadata>? {
        // When nothing is saved yet, an empty set is used, so any non-empty candidate counts as
        // changed.
        val oldRawTags = preferences.getStringSet(TAGS_KEY, emptySet())
        val newRawTags = SdkMetadataMapper.toStringSet(newSdkMetadata)
        // Set equality ignores order; null means nothing changed.
        return if (newRawTags != oldRawTags) {
            newSdkMetadata
        } else {
            null
        }
    }
}
