@file:JvmName("LocalExifThumbnailProducer")

package o

// Theme composition locals; each one fails until a value is provided for it.
val LocalThemeDimensions: setSupportBackgroundTintMode<ThemeDimensions> =
    MenuAdapter.INotificationSideChannel { error("RaltabexDimensions not initialized") }

/**
 * The message passed to error() becomes the text of the IllegalStateException, thrown when this
 * colour set is read without a provided value.
 */
val LocalThemeColors: setSupportBackgroundTintMode<ThemeColors> =
    MenuAdapter.INotificationSideChannel { error("RaltabexColors not initialized") }

/**
 * Same failure rule: reading this without a provided value throws IllegalStateException with the
 * message shown.
 */
val LocalThemeReferenceColors: setSupportBackgroundTintMode<ThemeReferenceColors> =
    MenuAdapter.INotificationSideChannel { error("RaltabexReferenceColors not initialized") }

/**
 * Same failure rule for the typography set; the factory never returns a default.
 */
val LocalThemeTypography: setSupportBackgroundTintMode<ThemeTypography> =
    MenuAdapter.INotificationSideChannel { error("RaltabexTypography not initialized") }

/**
 * Same failure rule; the lambda's only outcome is the thrown exception.
 */
val LocalKineticTypography: setSupportBackgroundTintMode<KineticTypography> =
    MenuAdapter.INotificationSideChannel { error("KineticTypography not initialized") }

/**
 * The value type here is LocalFetchProducer. The message text only labels the exception thrown
 * when nothing has been provided.
 */
val LocalKineticColors: setSupportBackgroundTintMode<LocalFetchProducer> =
    MenuAdapter.INotificationSideChannel { error("KineticColors not initialized") }

/**
 * Same failure rule for the dimension set; a default instance is never created.
 */
val LocalKineticDimensions: setSupportBackgroundTintMode<KineticDimensions> =
    MenuAdapter.INotificationSideChannel { error("KineticDimensions not initialized") }

class Api24Utils(
    @JvmField val part1: Long,
    @JvmField val part2: Long,
    @JvmField val part3: Long,
    @JvmField val part4: Long,
    @JvmField val part5: Long,
    @JvmField val part6: Long,
    @JvmField val part7: Long,
    @JvmField val part8: Long,
    @JvmField val part9: Long,
    @JvmField val part10: Long,
    @JvmField val part11: Long,
    @JvmField val part12: Long,
    @JvmField val part13: Long,
    @JvmField val part14: Long,
    @JvmField val part15: Long,
    @JvmField val part16: Long,
    @JvmField val part17: Long,
    @JvmField val part18: Long,
    @JvmField val part19: Long,
    @JvmField val part20: Long,
    @JvmField val part21: Long,
    @JvmField val part22: Long,
    @JvmField val part23: Long,
    @JvmField val part24: Long,
    @JvmField val part25: Long,
    @JvmField val part26: Long,
    @JvmField val part27: Long,
    @JvmField val part28: Long,
    @JvmField val part29: Long,
    @JvmField val part30: Long,
    @JvmField val part31: Long,
    @JvmField val part32: Long,
    @JvmField val part33: Long,
    @JvmField val part34: Long,
    @JvmField val part35: Long,
    @JvmField val part36: Long,
    @JvmField val part37: Long,
    @JvmField val part38: Long,
    @JvmField val part39: Long,
    @JvmField val part40: Long,
    @JvmField val part41: Long,
    @JvmField val part42: Long,
    @JvmField val part43: Long,
    @JvmField val part44: Long,
    @JvmField val part45: Long,
    @JvmField val part46: Long,
    @JvmField val part47: Long,
    @JvmField val part48: Long,
    @JvmField val part49: Long,
    @JvmField val part50: Long,
    @JvmField val part51: Long,
    @JvmField val part52: Long,
    @JvmField val part53: Long,
    @JvmField val part54: Long,
    @JvmField val part55: Long,
    @JvmField val part56: Long,
    @JvmField val part57: Long,
    @JvmField val part58: Long,
    @JvmField val part59: Long,
    @JvmField val part60: Long,
    @JvmField val part61: Long,
    @JvmField val part62: Long,
    @JvmField val part63: Long,
    @JvmField val part64: Long,
    @JvmField val part65: Long
) {
    // Value equality over part1 to part65 in order, via the helper rather than ==.
    override fun equals(other: Any?): Boolean {
        // Same reference, so the 65 comparisons can be skipped; an object is always equal to
        // itself.
        if (this === other) return true
        // Kotlin classes are final unless marked open, and this one is not, so this check accepts
        // only Api24Utils itself. That keeps equals symmetric. It also smart-casts other, which is
        // what makes other.partN readable below.
        if (other !is Api24Utils) return false

        // All 65 comparisons must succeed. Because && short-circuits, the first mismatch returns
        // false without evaluating the rest, so mismatches in early parts end the check soonest.
        // Each pair goes through the same helper, and hashCode has to stay consistent with it:
        // instances this method calls equal must produce equal hashes.
        return `setOnModifierChanged$ui_release`.cancelAll(
            part1,
            other.part1
        ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part2,
                    other.part2
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part3,
                    other.part3
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part4,
                    other.part4
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part5,
                    other.part5
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part6,
                    other.part6
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part7,
                    other.part7
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part8,
                    other.part8
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part9,
                    other.part9
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part10,
                    other.part10
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part11,
                    other.part11
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part12,
                    other.part12
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part13,
                    other.part13
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part14,
                    other.part14
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part15,
                    other.part15
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part16,
                    other.part16
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part17,
                    other.part17
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part18,
                    other.part18
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part19,
                    other.part19
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part20,
                    other.part20
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part21,
                    other.part21
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part22,
                    other.part22
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part23,
                    other.part23
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part24,
                    other.part24
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part25,
                    other.part25
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part26,
                    other.part26
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part27,
                    other.part27
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part28,
                    other.part28
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part29,
                    other.part29
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part30,
                    other.part30
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part31,
                    other.part31
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part32,
                    other.part32
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part33,
                    other.part33
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part34,
                    other.part34
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part35,
                    other.part35
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part36,
                    other.part36
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part37,
                    other.part37
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part38,
                    other.part38
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part39,
                    other.part39
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part40,
                    other.part40
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part41,
                    other.part41
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part42,
                    other.part42
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part43,
                    other.part43
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part44,
                    other.part44
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part45,
                    other.part45
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part46,
                    other.part46
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part47,
                    other.part47
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part48,
                    other.part48
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part49,
                    other.part49
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part50,
                    other.part50
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part51,
                    other.part51
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part52,
                    other.part52
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part53,
                    other.part53
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part54,
                    other.part54
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part55,
                    other.part55
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part56,
                    other.part56
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part57,
                    other.part57
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part58,
                    other.part58
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part59,
                    other.part59
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part60,
                    other.part60
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part61,
                    other.part61
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part62,
                    other.part62
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part63,
                    other.part63
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part64,
                    other.part64
                ) &&
                `setOnModifierChanged$ui_release`.cancelAll(
                    part65,
                    other.part65
                )
    }

    // The hash folds all 65 parts with the usual multiplier of 31, in the same order as equals.
    // The result depends on that order. With two parts whose per-part hashes are 1 and 2, the
    // value is 31 * 1 + 2 = 33; swapping them gives 31 * 2 + 1 = 63. Reordering these lines is
    // still valid but changes every hash value.
    override fun hashCode(): Int {
        // The first part seeds the result with no multiplier, so a single part would hash to its
        // own per-part value.
        var result = `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part1)
        // Each step multiplies the running value by 31 and adds the next part's hash. Int
        // arithmetic wraps on overflow without an exception, and after a few steps it always
        // wraps. Wrapping is expected here, not an error.
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part2)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part3)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part4)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part5)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part6)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part7)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part8)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part9)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part10)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part11)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part12)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part13)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part14)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part15)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part16)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part17)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part18)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part19)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part20)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part21)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part22)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part23)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part24)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part25)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part26)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part27)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part28)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part29)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part30)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part31)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part32)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part33)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part34)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part35)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part36)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part37)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part38)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part39)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part40)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part41)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part42)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part43)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part44)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part45)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part46)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part47)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part48)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part49)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part50)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part51)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part52)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part53)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part54)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part55)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part56)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part57)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part58)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part59)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part60)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part61)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part62)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part63)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part64)
        result = 31 * result + `setOnModifierChanged$ui_release`.`INotificationSideChannel$Stub$Proxy`(part65)
        // Every part has been mixed in by this point. A field left out of this fold but compared
        // in equals would still keep the contract, but it would cause more collisions. A field
        // compared here but not in equals would break the contract.
        return result
    }

    // Each value is printed through the helper rather than as a raw Long, so the text shows the
    // helper's rendering of the number. The labels are fixed literals in part1 to part65 order.
    // Renaming a field does not change the output, and reordering these lines does.
    override fun toString(): String {
        // Escaped dollar signs keep the labels literal instead of starting string templates.
        // Removing a backslash would make Kotlin try to interpolate the following name.
        return "Api24Utils(AudioAttributesImplApi26Parcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part1)}" +
                ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackInternal=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part2)}" +
                ", AudioAttributesImplBaseParcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part3)}" +
                ", getExtras=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part4)}" +
                ", disconnect=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part5)}" +
                ", getNotifyChildrenChangedOptions=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part6)}" +
                ", getServiceComponent=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part7)}" +
                ", getSessionToken=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part8)}" +
                ", getItem=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part9)}" +
                ", getRoot=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part10)}" +
                ", connect=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part11)}" +
                ", onConnectionFailed=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part12)}" +
                ", MediaBrowserCompat\$ConnectionCallback=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part13)}" +
                ", setCallbacksMessenger=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part14)}" +
                ", onConnectionSuspended=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part15)}" +
                ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackApi21=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part16)}" +
                ", onError=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part17)}" +
                ", setInternalConnectionCallback=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part18)}" +
                ", MediaBrowserCompat\$CustomActionCallback=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part19)}" +
                ", onConnected=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part20)}" +
                ", getFlags=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part21)}" +
                ", getDescription=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part22)}" +
                ", handleMessage=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part23)}" +
                ", MediaBrowserCompat\$Api21Impl=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part24)}" +
                ", MediaBrowserCompat\$CallbackHandler=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part25)}" +
                ", write=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part26)}" +
                ", AudioAttributesImplApi21Parcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part27)}" +
                ", IconCompatParcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part28)}" +
                ", MediaBrowserCompat=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part29)}" +
                ", AudioAttributesCompatParcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part30)}" +
                ", onReceiveResult=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part31)}" +
                ", onResult=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part32)}" +
                ", onProgressUpdate=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part33)}" +
                ", MediaBrowserCompat\$ItemCallback=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part34)}" +
                ", MediaBrowserCompat\$CustomActionResultReceiver=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part35)}" +
                ", MediaBrowserCompat\$MediaBrowserImplApi21=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part36)}" +
                ", MediaBrowserCompat\$MediaBrowserImpl=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part37)}" +
                ", MediaBrowserCompat\$ItemReceiver=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part38)}" +
                ", onItemLoaded=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part39)}" +
                ", MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part40)}" +
                ", isConnected=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part41)}" +
                ", search=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part42)}" +
                ", unsubscribe=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part43)}" +
                ", subscribe=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part44)}" +
                ", sendCustomAction=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part45)}" +
                ", notify=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part46)}" +
                ", asInterface=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part47)}" +
                ", readTypedObject=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part48)}" +
                ", writeTypedObject=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part49)}" +
                ", INotificationSideChannel\$Stub=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part50)}" +
                ", asBinder=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part51)}" +
                ", cancel=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part52)}" +
                ", INotificationSideChannel=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part53)}" +
                ", access\$000=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part54)}" +
                ", RemoteActionCompatParcelizer=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part55)}" +
                ", cancelAll=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part56)}" +
                ", valueOf=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part57)}" +
                ", values=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part58)}" +
                ", INotificationSideChannel\$Default=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part59)}" +
                ", read=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part60)}" +
                ", access\$100=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part61)}" +
                ", getInterfaceDescriptor=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part62)}" +
                ", INotificationSideChannel\$Stub\$Proxy=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part63)}" +
                ", INotificationSideChannel\$_Parcel=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part64)}" +
                ", onTransact=${`setOnModifierChanged$ui_release`.getInterfaceDescriptor(part65)})"
    }
}
