package app.core

import o.UserProfileCacheDiskCache1
import org.json.JSONArray
import org.json.JSONObject

/**
 * Payload holding a single user object inside a [JSONArray].
 */
internal class UserArrayPayload(private val userObject: JSONObject) : UserProfileCacheDiskCache1<Any>, ApiPayload {
    /**
     * Built once around the same object, so later changes to userObject appear in toJsonArray.
     */
    private val userArray = JSONArray().put(userObject)

    override fun isEmpty(): Boolean {
        // An empty user object or user object with only the user_id is an empty payload
        return userObject.length() == 0 || (userObject.length() == 1 && userObject.has("user_id"))
    }

    /**
     * Converts the [UserArrayPayload] to a [JSONArray].
     */
    override fun forJsonPut(): Any {
        return toJsonArray()
    }

    /**
     * Returns the same array instance on every call.
     */
    fun toJsonArray() = userArray
    fun getUserObject(): JSONObject = userObject
}
