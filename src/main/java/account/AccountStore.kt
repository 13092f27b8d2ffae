package account

import android.content.SharedPreferences

/**
 * Encapsulates all SharedPreferences access for account-related data.
 */
class AccountStore(private val prefs: SharedPreferences) {
    /**
     * The current login user ID, or null if not set.
     */
    fun currentUserId(): String? {
        return prefs.getString(KEY_USER_ID, null)
    }

    /**
     * Current subscription ID.
     */
    fun subscriptionId(): String? {
        return prefs.getString(KEY_SUBSCRIPTION_ID, null)
    }

    /**
     * The user ID that owns the current subscription.
     */
    fun subscriptionOwnerId(): String? {
        return prefs.getString(KEY_SUBSCRIPTION_OWNER_ID, null)
    }

    /**
     * All user IDs stored in the all-users set.
     */
    fun allUserIds(): List<String> {
        return loadUserIds().toList()
    }

    /**
     * Set the current user ID. Also adds it to the all-users set.
     */
    fun setUserId(userId: String) {
        val editor = prefs.edit()
        editor.putString(KEY_USER_ID, userId)
        // Uses the same editor as the user ID, so both changes apply together.
        addUserIdToSet(editor, userId)
        editor.apply()
    }

    /**
     * Add a user ID to the all-users set without changing the current user.
     */
    fun addUserId(userId: String) {
        val editor = prefs.edit()
        addUserIdToSet(editor, userId)
        editor.apply()
    }

    /**
     * Set the current subscription ID.
     */
    fun setSubscriptionId(subscriptionId: String) {
        val editor = prefs.edit()
        editor.putString(KEY_SUBSCRIPTION_ID, subscriptionId)
        editor.apply()
    }

    /**
     * Set the user ID that owns the current subscription.
     */
    fun setSubscriptionOwnerId(subscriptionOwnerId: String) {
        val editor = prefs.edit()
        editor.putString(KEY_SUBSCRIPTION_OWNER_ID, subscriptionOwnerId)
        editor.apply()
    }

    /**
     * Clear the subscription IDs (does not clear the user_id
     * or the all-users set).
     */
    fun removeSubscription() {
        val editor = prefs.edit()
        editor.remove(KEY_SUBSCRIPTION_ID)
        editor.remove(KEY_SUBSCRIPTION_OWNER_ID)
        editor.apply()
    }

    /**
     * Clear all stored data — current user, subscription, and user ID set.
     */
    fun clearAll() {
        val editor = prefs.edit()
        // Clears every key in this preferences file, not only the four account keys.
        editor.clear()
        editor.apply()
    }

    /**
     * Removes [userId] from the user ID set and clears the current user ID
     * if this user is currently active.
     */
    fun removeUserId(userId: String) {
        val editor = prefs.edit()
        val currentId = currentUserId()

        // Removing a user who is not current leaves the current user ID untouched.
        if (currentId == userId) {
            editor.remove(KEY_USER_ID)
        }

        removeUserIdFromEditor(editor, userId)
        editor.apply()
    }

    // Private helpers

    private fun loadUserIds(): Set<String> {
        // This literal must stay equal to KEY_ALL_USER_IDS, or reads and writes use different
        // keys. A missing set reads as empty.
        return prefs.getStringSet("all_user_ids", null) ?: emptySet()
    }

    private fun addUserIdToSet(editor: SharedPreferences.Editor, userId: String) {
        // Writes a new set instead of changing the one read, since SharedPreferences forbids
        // modifying it. The set comes from stored values, not edits pending on this editor; an ID
        // already present is not duplicated.
        editor.putStringSet(KEY_ALL_USER_IDS, loadUserIds() + userId)
    }

    private fun removeUserIdFromEditor(editor: SharedPreferences.Editor, userId: String) {
        // Removing an ID not in the set still writes the unchanged set.
        editor.putStringSet(KEY_ALL_USER_IDS, loadUserIds() - userId)
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_SUBSCRIPTION_OWNER_ID = "subscription_owner_id"
        private const val KEY_ALL_USER_IDS = "all_user_ids"
    }
}
