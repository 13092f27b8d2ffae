/*
 * Extension properties that classify an `AppGroupCreationContent$Builder` by its runtime subtype.
 * The combined checks OR two of the single-type tests, and the audio-focus check also requires
 * `cancel()` to return AUDIOFOCUS_LOSS.
 */
package o

internal val `AppGroupCreationContent$Builder`.isAsBinder: Boolean
    get() = this is `AppGroupCreationContent$Builder`.asBinder

internal val `AppGroupCreationContent$Builder`.isNotify: Boolean
    get() = this is `AppGroupCreationContent$Builder`.notify

internal val `AppGroupCreationContent$Builder`.isValueOf: Boolean
    get() = this is `AppGroupCreationContent$Builder`.valueOf

internal val `AppGroupCreationContent$Builder`.isAsBinderOrNotify: Boolean
    get() = this.isAsBinder || this.isNotify

internal val `AppGroupCreationContent$Builder`.isAsBinderOrValue: Boolean
    get() = this.isAsBinder || this.isValueOf

/**
 * This short-circuits: a builder that is not `notify` yields false, and `cancel()` is never called
 * on it.
 */
internal val `AppGroupCreationContent$Builder`.isAudioFocusLoss: Boolean
    get() = this is `AppGroupCreationContent$Builder`.notify &&
        this.cancel() == `AppGroupCreationContent$Builder`.cancelAll.AUDIOFOCUS_LOSS
