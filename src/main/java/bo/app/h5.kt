/*
 * Persists events in a private shared preferences file whose name carries a suffix built from the
 * context, api key and user id. Each event is stored as a string, using its r() value as the key
 * and its p() value as the stored text. Reading rebuilds events from every entry and deletes any
 * entry that fails to load, while adding and batch deletion write through an editor. Once close()
 * runs, the instance stays closed: reads return an empty list and writes are skipped.
 */
package bo.app

import android.content.Context
import o.Logger
import o.Logger.log
import o.StorageUtils

/**
 * A storage provider that keeps events in shared preferences.
 */
internal class h5(context: Context, apiKey: String?, userId: String?) : s1 {

    private var a = false
    private val b =
        context.getSharedPreferences(
            "com.appboy.storage.appboy_event_storage" + StorageUtils.getStorageSuffix(context, apiKey, userId),
            Context.MODE_PRIVATE
        )

    override fun close() {
        log(Logger.Priority.W) { "Setting this provider to closed." }
        a = true
    }

    override fun a(): Collection<r1> {
        if (a) {
            log(Logger.Priority.W) { "Storage provider is closed. Not getting all events." }
            return emptyList()
        }

        val events = mutableSetOf<r1>()
        for ((key, value) in b.all) {
            var eventJson = ""
            try {
                // This is assigned first so the error log can show the stored text. A value that
                // is not a string makes the cast throw, and that entry is then deleted.
                eventJson = value as String
                val event = j.b(value, key)
                if (event != null) {
                    events.add(event)
                }
            } catch (ex: Exception) {
                log(Logger.Priority.E, ex) { "Could not create event from storage. Json: $eventJson, key: $key. Deleting it." }
                a(key)
            }
        }

        return events
    }

    override fun a(event: r1) {
        if (a) {
            log(Logger.Priority.W) { "Storage provider is closed. Not adding event: $event" }
            return
        }

        log(forceLog = false) { "Adding event to storage: $event" }

        b.edit().putString(event.r(), event.p()).apply()
    }

    override fun a(events: Set<r1>) {
        if (a) {
            log(Logger.Priority.W) { "Storage provider is closed. Not deleting events: $events" }
            return
        }

        val editor = b.edit()
        for (event in events) {
            val key = event.r()
            log(forceLog = false) { "Deleting event from storage with key: $key" }
            editor.remove(key)
        }
        // All the removals go into one editor and are written by a single apply.
        editor.apply()
    }

    fun a(eventKey: String) {
        val editor = b.edit()
        editor.remove(eventKey)
        editor.apply()
    }

    companion object
}
