/*
 * Persists an override configuration into a private SharedPreferences file and reads single values
 * back from it. setConfiguration opens a shared editor with startEdit, routes each config field
 * through put helpers that skip nulls and write only into that editor, then commits the batch with
 * applyEdit; the put helpers do nothing while editor is null. SDK metadata takes a separate path
 * through addEnumSet, which merges into the stored set with its own editor. The get methods and
 * contains read straight from preferences, and clear wipes every key in the file.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import app.core.s0
import java.util.EnumSet

class OverrideConfigCache(context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("com.appboy.override.configuration.cache", 0)

    /**
     * Null until startEdit runs; each startEdit replaces it with a fresh editor, dropping any puts
     * not yet applied on the previous one.
     */
    var editor: SharedPreferences.Editor? = null
        private set

    fun clear() {
        SdkLogger.log(this) { "Clearing Braze Override configuration cache" }
        // Uses its own editor, separate from the editor field, and is applied at once.
        preferences.edit().clear().apply()
    }

    fun setConfiguration(config: OverrideConfig) {
        SdkLogger.log(this, SdkLogger.Priority.I) { "Setting Braze Override configuration with config: $config" }
        // Must come first: every put below writes through editor and would do nothing if it were
        // null.
        startEdit()
        // Null fields are skipped rather than removed, and nothing is cleared first, so a key left
        // null keeps whatever an earlier call stored.
        putString(ConfigurationProvider.Key.API_KEY.key, config.apiKey)
        putString(ConfigurationProvider.Key.SERVER_TARGET_KEY.key, config.serverTarget)
        putEnum(ConfigurationProvider.Key.SDK_FLAVOR.key, config.sdkFlavor)
        putBoolean(ConfigurationProvider.Key.NEWSFEED_UNREAD_VISUAL_INDICATOR_ON.key, config.newsfeedUnreadVisualIndicatorOn)
        putString(ConfigurationProvider.Key.CUSTOM_ENDPOINT.key, config.customEndpoint)
        putString(ConfigurationProvider.Key.SMALL_NOTIFICATION_ICON_KEY.key, config.smallNotificationIcon)
        putString(ConfigurationProvider.Key.LARGE_NOTIFICATION_ICON_KEY.key, config.largeNotificationIcon)
        putInt(ConfigurationProvider.Key.SESSION_TIMEOUT_KEY.key, config.sessionTimeout)
        putInt(ConfigurationProvider.Key.DEFAULT_NOTIFICATION_ACCENT_COLOR_KEY.key, config.defaultNotificationAccentColor)
        putInt(ConfigurationProvider.Key.TRIGGER_ACTION_MINIMUM_TIME_INTERVAL_KEY_SECONDS.key, config.triggerActionMinimumTimeIntervalSeconds)
        putBoolean(ConfigurationProvider.Key.ADM_MESSAGING_REGISTRATION_ENABLED_KEY.key, config.admMessagingRegistrationEnabled)
        putBoolean(ConfigurationProvider.Key.HANDLE_PUSH_DEEP_LINKS_AUTOMATICALLY.key, config.handlePushDeepLinksAutomatically)
        putBoolean(ConfigurationProvider.Key.ENABLE_LOCATION_COLLECTION_KEY.key, config.locationCollectionEnabled)
        putInt(ConfigurationProvider.Key.DATA_SYNC_BAD_NETWORK_INTERVAL_KEY.key, config.badNetworkDataSyncInterval)
        putInt(ConfigurationProvider.Key.DATA_SYNC_GOOD_NETWORK_INTERVAL_KEY.key, config.goodNetworkDataSyncInterval)
        putInt(ConfigurationProvider.Key.DATA_SYNC_GREAT_NETWORK_INTERVAL_KEY.key, config.greatNetworkDataSyncInterval)
        putString(ConfigurationProvider.Key.DEFAULT_NOTIFICATION_CHANNEL_NAME.key, config.defaultNotificationChannelName)
        putString(ConfigurationProvider.Key.DEFAULT_NOTIFICATION_CHANNEL_DESCRIPTION.key, config.defaultNotificationChannelDescription)
        putBoolean(ConfigurationProvider.Key.PUSH_DEEP_LINK_BACK_STACK_ACTIVITY_ENABLED_KEY.key, config.pushDeepLinkBackStackActivityEnabled)
        putString(ConfigurationProvider.Key.PUSH_DEEP_LINK_BACK_STACK_ACTIVITY_CLASS_NAME_KEY.key, config.pushDeepLinkBackStackActivityClassName)
        putBoolean(ConfigurationProvider.Key.SESSION_START_BASED_TIMEOUT_ENABLED_KEY.key, config.sessionStartBasedTimeoutEnabled)
        putBoolean(ConfigurationProvider.Key.FIREBASE_CLOUD_MESSAGING_REGISTRATION_ENABLED_KEY.key, config.firebaseCloudMessagingRegistrationEnabled)
        putString(ConfigurationProvider.Key.FIREBASE_CLOUD_MESSAGING_SENDER_ID_KEY.key, config.firebaseCloudMessagingSenderId)
        putBoolean(ConfigurationProvider.Key.CONTENT_CARDS_UNREAD_VISUAL_INDICATOR_ENABLED.key, config.contentCardsUnreadVisualIndicatorEnabled)
        putBoolean(ConfigurationProvider.Key.DEVICE_OBJECT_ALLOWLISTING_ENABLED_KEY.key, config.deviceObjectAllowlistingEnabled)
        putBoolean(ConfigurationProvider.Key.IN_APP_MESSAGE_ACCESSIBILITY_EXCLUSIVE_MODE_ENABLED.key, config.inAppMessageAccessibilityExclusiveModeEnabled)
        putBoolean(ConfigurationProvider.Key.PUSH_WAKE_SCREEN_FOR_NOTIFICATION_ENABLED.key, config.pushWakeScreenForNotificationEnabled)
        putBoolean(ConfigurationProvider.Key.PUSH_NOTIFICATION_HTML_RENDERING_ENABLED.key, config.pushHtmlRenderingEnabled)
        putBoolean(ConfigurationProvider.Key.GEOFENCES_ENABLED.key, config.geofencesEnabled)
        putBoolean(ConfigurationProvider.Key.IN_APP_MESSAGE_PUSH_TEST_EAGER_DISPLAY.key, config.inAppMessageTestPushEagerDisplayEnabled)
        putString(ConfigurationProvider.Key.CUSTOM_HTML_WEBVIEW_ACTIVITY_CLASS_NAME_KEY.key, config.customHtmlWebViewActivityClassName)
        putBoolean(ConfigurationProvider.Key.GEOFENCES_AUTOMATIC_REQUESTS_ENABLED_KEY.key, config.automaticGeofenceRequestsEnabled)
        putInt(ConfigurationProvider.Key.IN_APP_MESSAGE_WEBVIEW_CLIENT_MAX_ONPAGEFINISHED_WAIT_KEY.key, config.inAppMessageWebViewClientMaxOnPageFinishedWaitMs)
        putBoolean(ConfigurationProvider.Key.FIREBASE_MESSAGING_SERVICE_AUTOMATICALLY_REGISTER_ON_NEW_TOKEN_KEY.key, config.firebaseMessagingServiceAutomaticallyRegisterOnNewToken)
        putBoolean(ConfigurationProvider.Key.SDK_AUTH_ENABLED.key, config.sdkAuthEnabled)
        putBoolean(ConfigurationProvider.Key.REQUIRE_TOUCH_MODE_FOR_HTML_IAMS_KEY.key, config.requireTouchModeForHtmlInAppMessages)
        // Each enum set replaces the stored string set for its key as a whole.
        putEnumSet(config.deviceObjectAllowlist, ConfigurationProvider.Key.DEVICE_OBJECT_ALLOWLIST_VALUE.key)
        putEnumSet(config.customLocationProviders, ConfigurationProvider.Key.CUSTOM_LOCATION_PROVIDERS_LIST_KEY.key)
        val sdkMetadata = config.sdkMetadata
        // Unlike the sets above, metadata is merged into the stored set and written with its own
        // editor, so it lands before the batch below and old entries are never dropped here;
        // stored {A} plus new {B} gives {A, B}.
        if (sdkMetadata != null) {
            addEnumSet(ConfigurationProvider.Key.SDK_METADATA_PUBLIC_KEY.key, sdkMetadata)
        }

        // Commits every put above in one batch; apply updates memory at once and writes to disk in
        // the background.
        applyEdit()
    }

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return preferences.getStringSet(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * Stored as toString() text through putString, so it also needs an open editor; read it back
     * with getString.
     */
    fun putEnum(key: String, value: Enum<*>?) {
        if (value != null) {
            putString(key, value.toString())
        }
    }

    private fun putInt(key: String, value: Int?) {
        if (value != null) {
            editor?.putInt(key, value)
        }
    }

    private fun putBoolean(key: String, value: Boolean?) {
        if (value != null) {
            editor?.putBoolean(key, value)
        }
    }

    /**
     * A null set leaves the key untouched; otherwise the stored value becomes the string set s0.a
     * returns.
     */
    private fun <T : Enum<T>> putEnumSet(set: EnumSet<T>?, key: String) {
        if (set == null) {
            return
        }
        val values = s0.a(set)
        editor?.putStringSet(key, values)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * Must precede putString, putEnum and the private puts, and applyEdit must follow to persist
     * them.
     */
    fun startEdit() {
        editor = preferences.edit()
    }

    fun <T : Enum<T>> addEnumSet(key: String, set: EnumSet<T>) {
        // The stored set must not be changed in place, so work on a copy.
        val stored = getStringSet(key, HashSet())?.let { HashSet(it) }
        // The default makes an absent key start from an empty set; the ?. only covers the nullable
        // return type.
        stored?.addAll(s0.a(set))
        // Written and applied immediately, outside the editor batch, so it needs no startEdit.
        preferences.edit().putStringSet(key, stored).apply()
    }

    fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    fun putString(key: String, value: String?) {
        if (value != null) {
            editor?.putString(key, value)
        }
    }

    /**
     * Does nothing if startEdit was never called; editor is not reset, so later puts stay pending
     * until the next applyEdit.
     */
    fun applyEdit() {
        editor?.apply()
    }

    companion object
}
