/*
 * Defines the screen groups as properties of a singleton, each built once by ScreenGroup.create
 * from a display name and, usually, a map from ScreenEvent to an optional Duration. Most are
 * @JvmField, so Java code reads them as static fields. inviteFriendsFlow and scheduledClassDetails
 * sit behind private fields and getters that return the same stored instance on every read.
 */
package app

import kotlin.time.Duration.Companion.milliseconds

/**
 * Screen definitions: each screen's name and the events tracked for it,
 * optionally with a time limit for an event.
 */
object Screens {
    /**
     * Seven events are tracked here; only EpoxyModelVisible carries a limit, 5000 ms, and the rest
     * map to null.
     */
    @JvmField
    val homeScreen: ScreenGroup = ScreenGroup.create(
        "Home Screen",
        mapOf(
            ScreenEvent.ApiResponseMapped to null,
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.ActionDispatched to null,
            ScreenEvent.StateMapped to null,
            ScreenEvent.ContentPartiallyLoaded to null,
            ScreenEvent.ContentFullyLoaded to null,
            ScreenEvent.EpoxyModelVisible to 5000.milliseconds
        )
    )
    /**
     * An empty map is passed explicitly, so this group is created with no tracked events.
     */
    @JvmField
    val postClassRecommendations: ScreenGroup = ScreenGroup.create(
        "Post Class Recommendations",
        emptyMap()
    )
    /**
     * Same name and event map as retailModeAlt below; the two are built by separate create calls.
     */
    @JvmField
    val retailMode: ScreenGroup = ScreenGroup.create(
        "Retail Mode",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    /**
     * Kept private; the public getter below returns this one instance, so reading the property
     * never triggers a second create.
     */
    private val inviteFriendsFlowGroup = ScreenGroup.create(
        "Invite Friends Flow",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    val inviteFriendsFlow: ScreenGroup
        get() = inviteFriendsFlowGroup

    @JvmField
    val classDetails: ScreenGroup = ScreenGroup.create(
        "Class Details",
        emptyMap()
    )
    private val scheduledClassDetailsGroup = ScreenGroup.create(
        "Scheduled Class Details",
        emptyMap()
    )
    val scheduledClassDetails: ScreenGroup
        get() = scheduledClassDetailsGroup

    @JvmField
    val instructors: ScreenGroup = ScreenGroup.create(
        "Instructors",
        emptyMap()
    )
    @JvmField
    val retailModeAlt: ScreenGroup = ScreenGroup.create(
        "Retail Mode",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    @JvmField
    val collections: ScreenGroup = ScreenGroup.create(
        "Collections",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    @JvmField
    val classLibrary: ScreenGroup = ScreenGroup.create(
        "Class Library",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    @JvmField
    val schedule: ScreenGroup = ScreenGroup.create(
        "Schedule",
        mapOf(
            ScreenEvent.ApiResponseReceived to null
        )
    )
    @JvmField
    val browsePrograms: ScreenGroup = ScreenGroup.create(
        "Browse Programs",
        emptyMap()
    )
    @JvmField
    val completedPrograms: ScreenGroup = ScreenGroup.create(
        "Completed Programs",
        emptyMap()
    )
    /**
     * As in homeScreen, EpoxyModelVisible is the only event with a limit, 5000 ms; this group
     * swaps homeScreen's ActionDispatched, StateMapped and ContentPartiallyLoaded for
     * StateUpdateEmitted and BuiltEpoxyModels.
     */
    @JvmField
    val polarisPage: ScreenGroup = ScreenGroup.create(
        "Polaris Page",
        mapOf(
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.ApiResponseMapped to null,
            ScreenEvent.StateUpdateEmitted to null,
            ScreenEvent.BuiltEpoxyModels to null,
            ScreenEvent.ContentFullyLoaded to null,
            ScreenEvent.EpoxyModelVisible to 5000.milliseconds
        )
    )
    /**
     * Only a name is passed; the events this group gets are decided by ScreenGroup.create, not by
     * this object.
     */
    @JvmField
    val selectUserScreen: ScreenGroup = ScreenGroup.create(
        "Select User Screen"
    )
    @JvmField
    val setupSplashScreen: ScreenGroup = ScreenGroup.create(
        "Setup Splash Screen"
    )
    @JvmField
    val newsfeedDialogScreen: ScreenGroup = ScreenGroup.create(
        "Newsfeed Dialog Screen"
    )
    /**
     * Each settings group tracks StateMapped; the personal records, membership and terms settings
     * groups also add ApiResponseReceived.
     */
    @JvmField
    val profileInfoSettings: ScreenGroup = ScreenGroup.create(
        "Profile Info Settings",
        mapOf(
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val privacySettings: ScreenGroup = ScreenGroup.create(
        "Privacy Settings",
        mapOf(
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val preferencesSettings: ScreenGroup = ScreenGroup.create(
        "Preferences Settings",
        mapOf(
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val personalRecordsSettings: ScreenGroup = ScreenGroup.create(
        "Personal Records Settings",
        mapOf(
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val connectedAppsSettings: ScreenGroup = ScreenGroup.create(
        "Connected Apps Settings",
        mapOf(
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val membershipSettings: ScreenGroup = ScreenGroup.create(
        "Membership Settings",
        mapOf(
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val rowingFormSettings: ScreenGroup = ScreenGroup.create(
        "Rowing Form Settings",
        mapOf(
            ScreenEvent.StateMapped to null
        )
    )
    @JvmField
    val termsSettings: ScreenGroup = ScreenGroup.create(
        "Terms Settings",
        mapOf(
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.StateMapped to null
        )
    )
    /**
     * No declared type here and below; each property takes whatever type ScreenGroup.create
     * returns.
     */
    @JvmField
    val entertainmentBrowse = ScreenGroup.create(
        "Entertainment Browse",
        emptyMap()
    )
    /**
     * Tracks the same two events as the three settings groups that list both.
     */
    @JvmField
    val tagsDialog = ScreenGroup.create(
        "Tags Dialog", mapOf(
            ScreenEvent.ApiResponseReceived to null,
            ScreenEvent.StateMapped to null
        )
    )
    /**
     * The four in-class screens all pass an empty map, so none has tracked events or limits.
     */
    @JvmField
    val instructorLedInClassScreen = ScreenGroup.create(
        "Instructor Led InClass Screen",
        emptyMap()
    )

    @JvmField
    val freestyleInClassScreen = ScreenGroup.create(
        "Freestyle InClass Screen",
        emptyMap()
    )
    @JvmField
    val scenicInClassScreen = ScreenGroup.create(
        "Scenic InClass Screen",
        emptyMap()
    )
    @JvmField
    val sampleInClassScreen = ScreenGroup.create(
        "Sample InClass Screen",
        emptyMap()
    )
}
