/*
 * Holds a fixed catalogue of screen definitions, each built once, when the object is first
 * accessed, by calling ScreenDefinition.define with a display name and an optional map from
 * UserSettingsManager markers to a nullable Duration. Most entries map their markers to null, and
 * only the Home Screen entry attaches an actual duration. Properties marked @JvmField are exposed
 * to Java as static fields, while the two without it are reached through getters.
 */
package o

import o.UserSettingsManager.ActionDispatched
import o.UserSettingsManager.ApiResponseMapped
import o.UserSettingsManager.ApiResponseReceived
import o.UserSettingsManager.BuiltEpoxyModels
import o.UserSettingsManager.ContentFullyLoaded
import o.UserSettingsManager.ContentPartiallyLoaded
import o.UserSettingsManager.EpoxyModelVisible
import o.UserSettingsManager.StateMapped
import o.UserSettingsManager.StateUpdateEmitted
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ChannelKeys {
    /**
     * The only entry with a non-null duration: 5_000 converted with DurationUnit.MILLISECONDS
     * yields a five-second Duration for EpoxyModelVisible, while its six other markers map to
     * null.
     */
    @JvmField
    val homeScreen = ScreenDefinition.define(
        name = "Home Screen",
        channelInternvals = mapOf(
            ApiResponseMapped to null,
            ApiResponseReceived to null,
            ActionDispatched to null,
            StateMapped to null,
            ContentPartiallyLoaded to null,
            ContentFullyLoaded to null,
            EpoxyModelVisible to 5_000.toDuration(DurationUnit.MILLISECONDS),
        ),
    )
    /**
     * An empty map passes no markers at all, unlike the entries further down that omit
     * channelInternvals and so take the default that define declares.
     */
    @JvmField
    val postClassRecommendations = ScreenDefinition.define(
        name = "Post Class Recommendations",
        channelInternvals = emptyMap(),
    )
    /**
     * Lists only ApiResponseReceived, the single-marker shape that several other screens below
     * also use.
     */
    @JvmField
    val retailMode = ScreenDefinition.define(
        name = "Retail Mode",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )
    val inviteFriendsFlow = ScreenDefinition.define(
        name = "Invite Friends Flow",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )
    @JvmField
    val classDetails = ScreenDefinition.define(
        name = "Class Details",
        channelInternvals = emptyMap(),
    )
    val scheduledClassDetails = ScreenDefinition.define(
        name = "Scheduled Class Details",
        channelInternvals = emptyMap(),
    )
    @JvmField
    val instructors = ScreenDefinition.define(
        name = "Instructors",
        channelInternvals = emptyMap(),
    )
    /**
     * Repeats the name and map of retailMode, so the two calls pass identical arguments to define.
     */
    @JvmField
    val retailModeAlt = ScreenDefinition.define(
        name = "Retail Mode",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )
    @JvmField
    val collections = ScreenDefinition.define(
        name = "Collections",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )
    @JvmField
    val classLibrary = ScreenDefinition.define(
        name = "Class Library",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )
    @JvmField
    val schedule = ScreenDefinition.define(
        name = "Schedule",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
        ),
    )

    @JvmField
    val browsePrograms = ScreenDefinition.define(
        name = "Browse Programs",
        channelInternvals = emptyMap(),
    )
    @JvmField
    val completedPrograms = ScreenDefinition.define(
        name = "Completed Programs",
        channelInternvals = emptyMap(),
    )

    /**
     * Lists five markers, and is the only entry to use StateUpdateEmitted and BuiltEpoxyModels.
     */
    @JvmField
    val polarisPage = ScreenDefinition.define(
        name = "Polaris Page",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
            ApiResponseMapped to null,
            StateUpdateEmitted to null,
            BuiltEpoxyModels to null,
            ContentFullyLoaded to null,
        ),
    )

    /**
     * Omits channelInternvals entirely, so whatever default ScreenDefinition.define declares for
     * that parameter applies here and to the next two entries.
     */
    @JvmField
    val selectUserScreen = ScreenDefinition.define(
        name = "Select User Screen",
    )

    @JvmField
    val setupSplashScreen = ScreenDefinition.define(
        name = "Setup Splash Screen",
    )
    @JvmField
    val newsfeedDialogScreen = ScreenDefinition.define(
        name = "Newsfeed Dialog Screen",
    )
    /**
     * The settings screens below all include StateMapped, and Personal Records, Membership and
     * Terms add ApiResponseReceived as well.
     */
    @JvmField
    val profileInfoSettings = ScreenDefinition.define(
        name = "Profile Info Settings",
        channelInternvals = mapOf(
            StateMapped to null,
        ),
    )

    @JvmField
    val privacySettings = ScreenDefinition.define(
        name = "Privacy Settings",
        channelInternvals = mapOf(
            StateMapped to null,
        ),
    )

    @JvmField
    val preferencesSettings = ScreenDefinition.define(
        name = "Preferences Settings",
        channelInternvals = mapOf(
            StateMapped to null,
        ),
    )

    @JvmField
    val personalRecordsSettings = ScreenDefinition.define(
        name = "Personal Records Settings",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
            StateMapped to null,
        ),
    )

    @JvmField
    val connectedAppsSettings = ScreenDefinition.define(
        name = "Connected Apps Settings",
        channelInternvals = mapOf(
            StateMapped to null,
        ),
    )

    @JvmField
    val membershipSettings = ScreenDefinition.define(
        name = "Membership Settings",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
            StateMapped to null,
        ),
    )

    @JvmField
    val rowingFormSettings = ScreenDefinition.define(
        name = "Rowing Form Settings",
        channelInternvals = mapOf(
            StateMapped to null,
        ),
    )

    @JvmField
    val termsSettings = ScreenDefinition.define(
        name = "Terms Settings",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
            StateMapped to null,
        ),
    )
    /**
     * Entertainment Browse, like Class Details and Instructors, passes an explicitly empty map.
     */
    @JvmField
    val entertainmentBrowse = ScreenDefinition.define(
        name = "Entertainment Browse",
        channelInternvals = emptyMap(),
    )
    /**
     * Last entry; pairs ApiResponseReceived with StateMapped in the same order as the settings
     * screens that use both markers.
     */
    @JvmField
    val tagsDialog = ScreenDefinition.define(
        name = "Tags Dialog",
        channelInternvals = mapOf(
            ApiResponseReceived to null,
            StateMapped to null,
        ),
    )
}
