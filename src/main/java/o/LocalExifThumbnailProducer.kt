/*
 * Declares a set of top-level values and a 65-part value holder; @file:JvmName makes Java callers
 * reach the top-level values through a class named LocalExifThumbnailProducer instead of the
 * default name built from the file name. Each top-level value is built by passing
 * MenuAdapter.INotificationSideChannel a lambda whose only action is to call error with a fixed
 * message, so nothing in this file supplies a working default. Api24Utils keeps 65 immutable Long
 * fields and overrides equals, hashCode and toString. All three walk the fields in the same order,
 * part1 through part65, and hand the per-field work to members of Color. No mutable state exists
 * anywhere here, so no call order is required between these members.
 */
@file:JvmName("LocalExifThumbnailProducer")

package o

import androidx.compose.ui.graphics.Color

// Theme composition locals; each one fails until a value is provided for it.
val LocalThemeDimensions: setSupportBackgroundTintMode<ThemeDimensions> =
    MenuAdapter.INotificationSideChannel { error("RaltabexDimensions not initialized") }

/**
 * The type argument and the lambda form follow the same pattern as LocalThemeDimensions; only the
 * type and the message text differ, and error raises IllegalStateException carrying that message
 * whenever the lambda runs.
 */
val LocalThemeColors: setSupportBackgroundTintMode<ThemeColors> =
    MenuAdapter.INotificationSideChannel { error("RaltabexColors not initialized") }

/**
 * Same construction as the values above: the lambda never returns normally, and its type argument
 * is ThemeReferenceColors.
 */
val LocalThemeReferenceColors: setSupportBackgroundTintMode<ThemeReferenceColors> =
    MenuAdapter.INotificationSideChannel { error("RaltabexReferenceColors not initialized") }

/**
 * Built the same way with ThemeTypography as the type argument; the message passed to error is the
 * only thing that tells this value apart in a stack trace.
 */
val LocalThemeTypography: setSupportBackgroundTintMode<ThemeTypography> =
    MenuAdapter.INotificationSideChannel { error("RaltabexTypography not initialized") }

/**
 * This value and the two after it form a second group of values whose messages use the Kinetic
 * prefix; construction is the same as for the theme values above.
 */
val LocalKineticTypography: setSupportBackgroundTintMode<KineticTypography> =
    MenuAdapter.INotificationSideChannel { error("KineticTypography not initialized") }

/**
 * Its type argument is LocalFetchProducer, while the message passed to error reads KineticColors,
 * so searching by type name and searching by message text lead to different words.
 */
val LocalKineticColors: setSupportBackgroundTintMode<LocalFetchProducer> =
    MenuAdapter.INotificationSideChannel { error("KineticColors not initialized") }

/**
 * Last of the seven values in this file; like the others it is a top-level val, created once when
 * the Java class named by JvmName is initialized.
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
    // Two instances are equal only when Color.cancelAll returns true for every one of the 65 pairs
    // of matching parts; parts are never compared across positions, so part1 is checked only
    // against other.part1.
    override fun equals(other: Any?): Boolean {
        // Comparing an instance with itself returns true at once, without calling Color.cancelAll
        // even once.
        if (this === other) return true
        // The class is final by Kotlin default, so only Api24Utils instances pass this check; null
        // also fails it, so equals(null) returns false instead of throwing.
        if (other !is Api24Utils) return false

        // The && chain stops at the first pair for which Color.cancelAll returns false, so later
        // parts are not passed to it. For example, if part3 differs, the call is made only for
        // parts 1, 2 and 3. Reordering the terms changes which calls happen but not the result.
        return Color.cancelAll(
            part1,
            other.part1
        ) &&
                Color.cancelAll(
                    part2,
                    other.part2
                ) &&
                Color.cancelAll(
                    part3,
                    other.part3
                ) &&
                Color.cancelAll(
                    part4,
                    other.part4
                ) &&
                Color.cancelAll(
                    part5,
                    other.part5
                ) &&
                Color.cancelAll(
                    part6,
                    other.part6
                ) &&
                Color.cancelAll(
                    part7,
                    other.part7
                ) &&
                Color.cancelAll(
                    part8,
                    other.part8
                ) &&
                Color.cancelAll(
                    part9,
                    other.part9
                ) &&
                Color.cancelAll(
                    part10,
                    other.part10
                ) &&
                Color.cancelAll(
                    part11,
                    other.part11
                ) &&
                Color.cancelAll(
                    part12,
                    other.part12
                ) &&
                Color.cancelAll(
                    part13,
                    other.part13
                ) &&
                Color.cancelAll(
                    part14,
                    other.part14
                ) &&
                Color.cancelAll(
                    part15,
                    other.part15
                ) &&
                Color.cancelAll(
                    part16,
                    other.part16
                ) &&
                Color.cancelAll(
                    part17,
                    other.part17
                ) &&
                Color.cancelAll(
                    part18,
                    other.part18
                ) &&
                Color.cancelAll(
                    part19,
                    other.part19
                ) &&
                Color.cancelAll(
                    part20,
                    other.part20
                ) &&
                Color.cancelAll(
                    part21,
                    other.part21
                ) &&
                Color.cancelAll(
                    part22,
                    other.part22
                ) &&
                Color.cancelAll(
                    part23,
                    other.part23
                ) &&
                Color.cancelAll(
                    part24,
                    other.part24
                ) &&
                Color.cancelAll(
                    part25,
                    other.part25
                ) &&
                Color.cancelAll(
                    part26,
                    other.part26
                ) &&
                Color.cancelAll(
                    part27,
                    other.part27
                ) &&
                Color.cancelAll(
                    part28,
                    other.part28
                ) &&
                Color.cancelAll(
                    part29,
                    other.part29
                ) &&
                Color.cancelAll(
                    part30,
                    other.part30
                ) &&
                Color.cancelAll(
                    part31,
                    other.part31
                ) &&
                Color.cancelAll(
                    part32,
                    other.part32
                ) &&
                Color.cancelAll(
                    part33,
                    other.part33
                ) &&
                Color.cancelAll(
                    part34,
                    other.part34
                ) &&
                Color.cancelAll(
                    part35,
                    other.part35
                ) &&
                Color.cancelAll(
                    part36,
                    other.part36
                ) &&
                Color.cancelAll(
                    part37,
                    other.part37
                ) &&
                Color.cancelAll(
                    part38,
                    other.part38
                ) &&
                Color.cancelAll(
                    part39,
                    other.part39
                ) &&
                Color.cancelAll(
                    part40,
                    other.part40
                ) &&
                Color.cancelAll(
                    part41,
                    other.part41
                ) &&
                Color.cancelAll(
                    part42,
                    other.part42
                ) &&
                Color.cancelAll(
                    part43,
                    other.part43
                ) &&
                Color.cancelAll(
                    part44,
                    other.part44
                ) &&
                Color.cancelAll(
                    part45,
                    other.part45
                ) &&
                Color.cancelAll(
                    part46,
                    other.part46
                ) &&
                Color.cancelAll(
                    part47,
                    other.part47
                ) &&
                Color.cancelAll(
                    part48,
                    other.part48
                ) &&
                Color.cancelAll(
                    part49,
                    other.part49
                ) &&
                Color.cancelAll(
                    part50,
                    other.part50
                ) &&
                Color.cancelAll(
                    part51,
                    other.part51
                ) &&
                Color.cancelAll(
                    part52,
                    other.part52
                ) &&
                Color.cancelAll(
                    part53,
                    other.part53
                ) &&
                Color.cancelAll(
                    part54,
                    other.part54
                ) &&
                Color.cancelAll(
                    part55,
                    other.part55
                ) &&
                Color.cancelAll(
                    part56,
                    other.part56
                ) &&
                Color.cancelAll(
                    part57,
                    other.part57
                ) &&
                Color.cancelAll(
                    part58,
                    other.part58
                ) &&
                Color.cancelAll(
                    part59,
                    other.part59
                ) &&
                Color.cancelAll(
                    part60,
                    other.part60
                ) &&
                Color.cancelAll(
                    part61,
                    other.part61
                ) &&
                Color.cancelAll(
                    part62,
                    other.part62
                ) &&
                Color.cancelAll(
                    part63,
                    other.part63
                ) &&
                Color.cancelAll(
                    part64,
                    other.part64
                ) &&
                Color.cancelAll(
                    part65,
                    other.part65
                )
    }

    // Combines all 65 parts with the usual multiply-by-31 fold, so every part affects the hash and
    // its position matters: swapping two part values normally gives a different hash.
    override fun hashCode(): Int {
        // The fold starts from part1's converted value rather than from 0, so part1's contribution
        // is multiplied by 31 a total of 64 times by the end.
        var result = Color.`INotificationSideChannel$Stub$Proxy`(part1)
        // Worked example: if Color.`INotificationSideChannel$Stub$Proxy` returned 1 for part1 and
        // 2 for part2, result here becomes 31 * 1 + 2 = 33; with 3 for part3 the next line gives
        // 31 * 33 + 3 = 1026.
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part2)
        // Int multiplication wraps silently on overflow, which will happen long before part65 for
        // most inputs; the result stays a valid Int and no exception is thrown.
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part3)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part4)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part5)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part6)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part7)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part8)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part9)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part10)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part11)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part12)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part13)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part14)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part15)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part16)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part17)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part18)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part19)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part20)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part21)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part22)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part23)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part24)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part25)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part26)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part27)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part28)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part29)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part30)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part31)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part32)
        // Each step still uses the same helper on a single Long, so every part is converted on its
        // own before being mixed in; no two parts are combined before conversion.
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part33)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part34)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part35)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part36)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part37)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part38)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part39)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part40)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part41)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part42)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part43)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part44)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part45)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part46)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part47)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part48)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part49)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part50)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part51)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part52)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part53)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part54)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part55)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part56)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part57)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part58)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part59)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part60)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part61)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part62)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part63)
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part64)
        // The last part is added without a further multiplication, so it changes the low-order end
        // of the result most directly.
        result = 31 * result + Color.`INotificationSideChannel$Stub$Proxy`(part65)
        // Returns the folded value with no further mixing step and no caching, so the full 65-step
        // fold runs again on every call.
        return result
    }

    // Builds one string of the form Api24Utils(label=value, label=value, ...) with 65 pairs in
    // part order. The labels are fixed text and do not match the property names; each value is
    // whatever Color.getInterfaceDescriptor returns for that part, so the output depends entirely
    // on that helper. The whole string is rebuilt on every call, with 65 helper calls each time.
    override fun toString(): String {
        // In Kotlin string literals the escaped \$ yields a literal dollar sign rather than
        // starting a template, so labels such as
        // MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal appear in the output
        // with their dollar signs intact. Each following piece begins with ", " as the separator,
        // and the final piece closes the outer parenthesis after the value for part65.
        return "Api24Utils(AudioAttributesImplApi26Parcelizer=${Color.getInterfaceDescriptor(part1)}" +
                ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackInternal=${Color.getInterfaceDescriptor(part2)}" +
                ", AudioAttributesImplBaseParcelizer=${Color.getInterfaceDescriptor(part3)}" +
                ", getExtras=${Color.getInterfaceDescriptor(part4)}" +
                ", disconnect=${Color.getInterfaceDescriptor(part5)}" +
                ", getNotifyChildrenChangedOptions=${Color.getInterfaceDescriptor(part6)}" +
                ", getServiceComponent=${Color.getInterfaceDescriptor(part7)}" +
                ", getSessionToken=${Color.getInterfaceDescriptor(part8)}" +
                ", getItem=${Color.getInterfaceDescriptor(part9)}" +
                ", getRoot=${Color.getInterfaceDescriptor(part10)}" +
                ", connect=${Color.getInterfaceDescriptor(part11)}" +
                ", onConnectionFailed=${Color.getInterfaceDescriptor(part12)}" +
                ", MediaBrowserCompat\$ConnectionCallback=${Color.getInterfaceDescriptor(part13)}" +
                ", setCallbacksMessenger=${Color.getInterfaceDescriptor(part14)}" +
                ", onConnectionSuspended=${Color.getInterfaceDescriptor(part15)}" +
                ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackApi21=${Color.getInterfaceDescriptor(part16)}" +
                ", onError=${Color.getInterfaceDescriptor(part17)}" +
                ", setInternalConnectionCallback=${Color.getInterfaceDescriptor(part18)}" +
                ", MediaBrowserCompat\$CustomActionCallback=${Color.getInterfaceDescriptor(part19)}" +
                ", onConnected=${Color.getInterfaceDescriptor(part20)}" +
                ", getFlags=${Color.getInterfaceDescriptor(part21)}" +
                ", getDescription=${Color.getInterfaceDescriptor(part22)}" +
                ", handleMessage=${Color.getInterfaceDescriptor(part23)}" +
                ", MediaBrowserCompat\$Api21Impl=${Color.getInterfaceDescriptor(part24)}" +
                ", MediaBrowserCompat\$CallbackHandler=${Color.getInterfaceDescriptor(part25)}" +
                ", write=${Color.getInterfaceDescriptor(part26)}" +
                ", AudioAttributesImplApi21Parcelizer=${Color.getInterfaceDescriptor(part27)}" +
                ", IconCompatParcelizer=${Color.getInterfaceDescriptor(part28)}" +
                ", MediaBrowserCompat=${Color.getInterfaceDescriptor(part29)}" +
                ", AudioAttributesCompatParcelizer=${Color.getInterfaceDescriptor(part30)}" +
                ", onReceiveResult=${Color.getInterfaceDescriptor(part31)}" +
                ", onResult=${Color.getInterfaceDescriptor(part32)}" +
                ", onProgressUpdate=${Color.getInterfaceDescriptor(part33)}" +
                ", MediaBrowserCompat\$ItemCallback=${Color.getInterfaceDescriptor(part34)}" +
                ", MediaBrowserCompat\$CustomActionResultReceiver=${Color.getInterfaceDescriptor(part35)}" +
                ", MediaBrowserCompat\$MediaBrowserImplApi21=${Color.getInterfaceDescriptor(part36)}" +
                ", MediaBrowserCompat\$MediaBrowserImpl=${Color.getInterfaceDescriptor(part37)}" +
                ", MediaBrowserCompat\$ItemReceiver=${Color.getInterfaceDescriptor(part38)}" +
                ", onItemLoaded=${Color.getInterfaceDescriptor(part39)}" +
                ", MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23=${Color.getInterfaceDescriptor(part40)}" +
                ", isConnected=${Color.getInterfaceDescriptor(part41)}" +
                ", search=${Color.getInterfaceDescriptor(part42)}" +
                ", unsubscribe=${Color.getInterfaceDescriptor(part43)}" +
                ", subscribe=${Color.getInterfaceDescriptor(part44)}" +
                ", sendCustomAction=${Color.getInterfaceDescriptor(part45)}" +
                ", notify=${Color.getInterfaceDescriptor(part46)}" +
                ", asInterface=${Color.getInterfaceDescriptor(part47)}" +
                ", readTypedObject=${Color.getInterfaceDescriptor(part48)}" +
                ", writeTypedObject=${Color.getInterfaceDescriptor(part49)}" +
                ", INotificationSideChannel\$Stub=${Color.getInterfaceDescriptor(part50)}" +
                ", asBinder=${Color.getInterfaceDescriptor(part51)}" +
                ", cancel=${Color.getInterfaceDescriptor(part52)}" +
                ", INotificationSideChannel=${Color.getInterfaceDescriptor(part53)}" +
                ", access\$000=${Color.getInterfaceDescriptor(part54)}" +
                ", RemoteActionCompatParcelizer=${Color.getInterfaceDescriptor(part55)}" +
                ", cancelAll=${Color.getInterfaceDescriptor(part56)}" +
                ", valueOf=${Color.getInterfaceDescriptor(part57)}" +
                ", values=${Color.getInterfaceDescriptor(part58)}" +
                ", INotificationSideChannel\$Default=${Color.getInterfaceDescriptor(part59)}" +
                ", read=${Color.getInterfaceDescriptor(part60)}" +
                ", access\$100=${Color.getInterfaceDescriptor(part61)}" +
                ", getInterfaceDescriptor=${Color.getInterfaceDescriptor(part62)}" +
                ", INotificationSideChannel\$Stub\$Proxy=${Color.getInterfaceDescriptor(part63)}" +
                ", INotificationSideChannel\$_Parcel=${Color.getInterfaceDescriptor(part64)}" +
                ", onTransact=${Color.getInterfaceDescriptor(part65)})"
    }
}
