/*
 * Keeps session json in a private shared preferences file, with each session stored under its id
 * string and the key current_open_session holding the id of the open one. Reading follows that
 * pointer to the stored json. Saving a session writes its json and then either sets or clears the
 * pointer. Removal deletes the entry and clears the pointer when the pointer names that id.
 */
package bo.app

import android.content.Context
import o.Logger
import o.Logger.log
import o.StorageUtils
import o.TimeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A storage provider that stores session information in shared preferences.
 */
internal class i5(
    context: Context,
    apiKey: String?,
    userId: String?
) : n2 {

    private val a =
        context.getSharedPreferences(
            "com.appboy.storage.session_storage" + StorageUtils.getStorageSuffix(context, apiKey, userId),
            Context.MODE_PRIVATE
        )

    override fun a(): a5? {
        if (!a.contains("current_open_session")) {
            log { "No stored open session in storage." }
            return null
        }
        try {
            val openId = a.getString("current_open_session", "")
            val openSessionJson = a.getString(openId, "") ?: ""
            // An empty or malformed stored string makes JSONObject throw, which is caught and
            // reported as no open session.
            return a5(JSONObject(openSessionJson))
        } catch (e: JSONException) {
            log(Logger.Priority.E, e) { "Could not create new mutable session for open session." }
            return null
        }
    }

    override fun a(sealedSession: a5) {
        val sessionId = sealedSession.n().toString()
        val data = sealedSession.e()
        val editor = a.edit()
        // Adds end_time with the current time when it is missing, before the json is turned into a
        // string.
        a(data)
        editor.putString(sessionId, data.toString())
        if (!sealedSession.y()) {
            editor.putString("current_open_session", sessionId)
        } else {
            // we only want to delete the session if this is actually the current open session
            if (a.getString("current_open_session", "") == sessionId) {
                editor.remove("current_open_session")
            }
        }
        editor.apply()
    }

    override fun a(id: String) {
        val editor = a.edit()
        editor.remove(id)
        // Clearing the pointer here keeps a() from following an id whose entry is gone.
        if (id == a.getString("current_open_session", null)) {
            editor.remove("current_open_session")
        }
        editor.apply()
    }

    private fun a(data: JSONObject) {
        if (!data.has("end_time")) {
            try {
                data.put("end_time", TimeUtils.now())
            } catch (ex: JSONException) {
                log(Logger.Priority.E, ex) { "Failed to set end time to now for session json data" }
            }
        }
    }

    companion object
}
