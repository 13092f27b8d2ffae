/*
 * Persists events in a SharedPreferences file, using each event's uid as the key and its JSON
 * string as the value. `addEvent` writes one entry. `getAllEvents` rebuilds events from every
 * entry in the file. `deleteEvents` removes a batch in one edit. After `close`, those three calls
 * only log a warning, and `getAllEvents` returns an empty list. `deleteEvent` does not check the
 * closed flag.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import support.SdkLogger
import support.StorageKeys

internal class EventStorage(
    context: Context,
    userId: String?,
    apiKey: String?
) : EventStorageProvider {

    companion object;

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "com.appboy.storage.appboy_event_storage" +
                StorageKeys.buildSuffix(context, userId, apiKey), Context.MODE_PRIVATE
    )

    /**
     * Set only by close and never reset, so closing is permanent for this instance.
     */
    private var closed = false

    override fun addEvent(event: SdkEvent) {
        if (closed) {
            SdkLogger.log(this, SdkLogger.Priority.W) {
                "Storage provider is closed. Not adding event: $event"
            }
            return
        }
        SdkLogger.log(this) { "Adding event to storage with uid ${event.uid}" }
        // Adding an event whose uid is already stored replaces the earlier string.
        prefs.edit()
            .putString(event.uid, event.jsonString)
            .apply()
    }

    override fun getAllEvents(): Collection<SdkEvent> {
        if (closed) {
            SdkLogger.log(this, SdkLogger.Priority.W) { "Storage provider is closed. Not getting all events." }
            return emptyList()
        }
        // Collected into a set, so events that are equal by equals appear once.
        val allEventsSet = mutableSetOf<SdkEvent>()
        val all: Map<String, *> = prefs.all

        for ((key, value) in all) {
            var serializedEvent = ""
            try {
                serializedEvent = value as String
                // A null result from fromSerializedString is dropped but left in storage.
                BaseEvent.fromSerializedString(serializedEvent, key)?.apply {
                    allEventsSet.add(this)
                }
            } catch (e: Exception) {
                SdkLogger.log(this, SdkLogger.Priority.E, e) {
                    "Could not create BrazeEvent from [serialized event string=$serializedEvent, unique identifier=$key]" +
                            " ... Deleting!"
                }
                // Entries that are not strings or fail to parse are removed, so they are not
                // retried on the next read.
                deleteEvent(key)
            }
        }
        return allEventsSet
    }

    override fun deleteEvents(events: Set<SdkEvent>) {
        if (closed) {
            SdkLogger.log(this, SdkLogger.Priority.W) {
                "Storage provider is closed. Not deleting events: $events"
            }
            return
        }
        // All removals go through one editor and a single apply.
        val editor = prefs.edit()
        for (event in events) {
            val uid = event.uid
            SdkLogger.log(this) {
                "Deleting event from storage with uid $uid"
            }
            editor.remove(uid)
        }
        editor.apply()
    }

    override fun close() {
        SdkLogger.log(this, SdkLogger.Priority.W) { "Setting this provider to closed." }
        closed = true
    }

    fun deleteEvent(uid: String?) {
        prefs.edit().run {
            remove(uid)
            apply()
        }
    }
}
