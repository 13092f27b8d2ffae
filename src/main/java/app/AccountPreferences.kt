/*
 * Keeps the signed-in user id, a set of every user id seen, and a subscription id with its owner
 * id in SharedPreferences. Each setter opens its own editor and ends with apply(), so the change
 * is visible in memory at once while the disk write happens in the background. setUserId both
 * makes an id current and records it in the set.
 */
package app

import android.content.SharedPreferences

class AccountPreferences(private val prefs: SharedPreferences) {
    fun getUserId(): String? = prefs.getString("user_id", null)

    fun getSubscriptionId(): String? = prefs.getString("subscription_id", null)

    fun getSubscriptionOwnerId(): String? = prefs.getString("subscription_owner_id", null)

    /**
     * The list follows the set's iteration order, so callers should not rely on any ordering.
     */
    fun getAllUserIds(): List<String> = getUserIdSet().toList()

    fun setUserId(userId: String) {
        prefs.edit().also {
            it.putString("user_id", userId)
            it.addToUserIds(userId)
        }.apply()
    }

    fun addUserId(userId: String) {
        prefs.edit().also {
            it.addToUserIds(userId)
        }.apply()
    }

    fun setSubscriptionId(subscriptionId: String) {
        prefs.edit().also {
            it.putString("subscription_id", subscriptionId)
        }.apply()
    }

    fun setSubscriptionOwnerId(subscriptionOwnerId: String) {
        prefs.edit().also {
            it.putString("subscription_owner_id", subscriptionOwnerId)
        }.apply()
    }

    fun clearSubscription() {
        prefs.edit().also {
            it.remove("subscription_id")
            it.remove("subscription_owner_id")
        }.apply()
    }

    /**
     * Removes every key, including the stored id set, not just the subscription keys.
     */
    fun clear() {
        prefs.edit().also {
            it.clear()
        }.apply()
    }

    fun removeUserId(userId: String) {
        prefs.edit().also {
            // The current user is only cleared when it is the one being removed.
            if (getUserId() == userId) {
                it.remove("user_id")
            }
            it.removeFromUserIds(userId)
        }.apply()
    }

    private fun SharedPreferences.Editor.addToUserIds(userId: String) {
        // The base set is read from prefs, not from this editor's pending edits; building a new
        // set with plus avoids mutating the instance SharedPreferences returned, and adding an id
        // already present leaves the set unchanged.
        putStringSet("all_user_ids", getUserIdSet() + userId)
    }

    private fun SharedPreferences.Editor.removeFromUserIds(userId: String) {
        putStringSet("all_user_ids", getUserIdSet() - userId)
    }

    private fun getUserIdSet(): Set<String> {
        // A missing key yields an empty set, so callers never have to handle null.
        return prefs.getStringSet("all_user_ids", null) ?: emptySet()
    }

    companion object
}
