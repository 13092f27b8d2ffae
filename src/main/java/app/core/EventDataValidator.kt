package app.core

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import o.UNumbersKt.LogLevel.E
import o.UNumbersKt.brazelog
import o.currentTimeMillis
import o.findIgnoreUnknownProperties

/**
 * A helper class that can detect duplicate push click events.
 *
 * @param context Android context that preferences will be initialized off of
 * @param userId id of the current user
 * @param apiKey API key
 */
internal class EventDataValidator(context: Context, userId: String?, apiKey: String) {
    /**
     * The file name appends a value computed from the context, user id and API key to the prefix.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        STORAGE_PREFIX + findIgnoreUnknownProperties(context, userId, apiKey),
        Context.MODE_PRIVATE
    )

    init {
        removeExpiredEntries()
    }

    private fun containsKey(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * Only push clicks are deduplicated. Every other event type is always accepted. True means the
     * event should be recorded.
     */
    fun registerEvent(event: BrazeEvent): Boolean {
        if (event.getEventType() != EventType.PUSH_CLICKED) {
            return true
        }

        // Expired keys are purged first, so an old click is not treated as a duplicate.
        removeExpiredEntries()
        val key = buildKey(event)
        if (containsKey(key)) {
            // A push click that is already stored is a duplicate
            brazelog { "Duplicate push click event ignored: $event" }
            return false
        }
        // Keeps the key for seven days. Example: at 1000 ms the expiry is 604801000.
        val expiration = currentTimeMillis() + RETENTION_MS
        putExpiration(expiration, key)

        return true
    }

    private fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun putExpiration(expiration: Long, key: String) {
        preferences.edit().putLong(key, expiration).apply()
    }

    fun removeExpiredEntries() {
        val currentTimeMs = currentTimeMillis()
        // A non-Long value is removed, as is any entry whose expiry has passed.
        preferences.all.entries.forEach {
            try {
                if (currentTimeMs >= it.value as Long) {
                    removeKey(it.key)
                }
            } catch (e: Exception) {
                brazelog(E, e) { "Failed to read the expiration of entry $it" }
                // If the expiration value can't be read as a Long, default to removing the entry
                removeKey(it.key)
            }
        }
    }

    companion object {
        private const val STORAGE_PREFIX = "com.appboy.storage.event_data_validator"
        private val RETENTION_MS = TimeUnit.DAYS.toMillis(7)

        /**
         * Builds the storage key of an event from its type and identifier.
         */
        fun buildKey(event: BrazeEvent): String {
            val identifier = CampaignIdEncoder.getIdentifier(event)
            // The key is the event type's string followed by the identifier. Two clicks with the
            // same identifier therefore collide.
            return event.getEventType().toString() + identifier
        }
    }
}
