/*
 * Holds fifty Dp sizes as one immutable value, marked deprecated so that every use draws a
 * compiler warning. Because the class supplies its own equals, hashCode and toString, Kotlin does
 * not generate those three for it, though copy and the component functions are still generated.
 * equals and hashCode read the same fifty fields in the same order, so any two instances that
 * compare equal also produce the same hash and behave consistently as map keys or in sets.
 */
package theme

import androidx.compose.ui.unit.Dp

/**
 * With no level given, the annotation defaults to a warning, so existing callers still compile;
 * the message is two string literals joined with a plus.
 */
@Deprecated("RaltabexDimensions should not be used. All code should use Kinetic dimensions via `RaltabexTheme" +
        ".dimen`. This will be deleted soon.")
/**
 * Every one of the fifty constructor parameters is required and has no default, so each
 * construction must pass all fifty values; to change a single size on an existing instance, use
 * the generated copy with one named argument.
 */
data class AppDimensions(
    val dimen1: Dp,
    val dimen2: Dp,
    val dimen3: Dp,
    val dimen4: Dp,
    val dimen5: Dp,
    val dimen6: Dp,
    val dimen7: Dp,
    val dimen8: Dp,
    val dimen9: Dp,
    val dimen10: Dp,
    val dimen11: Dp,
    val dimen12: Dp,
    val dimen13: Dp,
    val dimen14: Dp,
    val dimen15: Dp,
    val dimen16: Dp,
    val dimen17: Dp,
    val dimen18: Dp,
    val dimen19: Dp,
    val dimen20: Dp,
    val dimen21: Dp,
    val dimen22: Dp,
    val dimen23: Dp,
    val dimen24: Dp,
    val dimen25: Dp,
    val dimen26: Dp,
    val dimen27: Dp,
    val dimen28: Dp,
    val dimen29: Dp,
    val dimen30: Dp,
    val dimen31: Dp,
    val dimen32: Dp,
    val dimen33: Dp,
    val dimen34: Dp,
    val dimen35: Dp,
    val dimen36: Dp,
    val dimen37: Dp,
    val dimen38: Dp,
    val dimen39: Dp,
    val dimen40: Dp,
    val dimen41: Dp,
    val dimen42: Dp,
    val dimen43: Dp,
    val dimen44: Dp,
    val dimen45: Dp,
    val dimen46: Dp,
    val dimen47: Dp,
    val dimen48: Dp,
    val dimen49: Dp,
    val dimen50: Dp
) {
    /**
     * Walks dimen1 through dimen50 in declaration order and returns false at the first pair that
     * differs, so later fields are never read once a mismatch is found.
     */
    override fun equals(other: Any?): Boolean {
        // Reference identity is checked first, so comparing an instance with itself skips all
        // fifty field comparisons.
        if(this === other) return true
        // A data class is final, so this check only accepts another AppDimensions, and it also
        // rejects null because null is never an instance of any type.
        if(other !is AppDimensions) return false
        // Each check uses Dp equality, which compares the stored size values and not references.
        if(dimen1 != other.dimen1) return false
        if(dimen2 != other.dimen2) return false
        if(dimen3 != other.dimen3) return false
        if(dimen4 != other.dimen4) return false
        if(dimen5 != other.dimen5) return false
        if(dimen6 != other.dimen6) return false
        if(dimen7 != other.dimen7) return false
        if(dimen8 != other.dimen8) return false
        if(dimen9 != other.dimen9) return false
        if(dimen10 != other.dimen10) return false
        if(dimen11 != other.dimen11) return false
        if(dimen12 != other.dimen12) return false
        if(dimen13 != other.dimen13) return false
        if(dimen14 != other.dimen14) return false
        if(dimen15 != other.dimen15) return false
        if(dimen16 != other.dimen16) return false
        if(dimen17 != other.dimen17) return false
        if(dimen18 != other.dimen18) return false
        if(dimen19 != other.dimen19) return false
        if(dimen20 != other.dimen20) return false
        if(dimen21 != other.dimen21) return false
        if(dimen22 != other.dimen22) return false
        if(dimen23 != other.dimen23) return false
        if(dimen24 != other.dimen24) return false
        if(dimen25 != other.dimen25) return false
        if(dimen26 != other.dimen26) return false
        if(dimen27 != other.dimen27) return false
        if(dimen28 != other.dimen28) return false
        if(dimen29 != other.dimen29) return false
        if(dimen30 != other.dimen30) return false
        if(dimen31 != other.dimen31) return false
        if(dimen32 != other.dimen32) return false
        if(dimen33 != other.dimen33) return false
        if(dimen34 != other.dimen34) return false
        if(dimen35 != other.dimen35) return false
        if(dimen36 != other.dimen36) return false
        if(dimen37 != other.dimen37) return false
        if(dimen38 != other.dimen38) return false
        if(dimen39 != other.dimen39) return false
        if(dimen40 != other.dimen40) return false
        if(dimen41 != other.dimen41) return false
        if(dimen42 != other.dimen42) return false
        if(dimen43 != other.dimen43) return false
        if(dimen44 != other.dimen44) return false
        if(dimen45 != other.dimen45) return false
        if(dimen46 != other.dimen46) return false
        if(dimen47 != other.dimen47) return false
        if(dimen48 != other.dimen48) return false
        if(dimen49 != other.dimen49) return false
        if(dimen50 != other.dimen50) return false
        // Reached only when all fifty pairs matched.
        return true
    }

    /**
     * Folds the fifty field hashes in order, multiplying the running total by 31 before adding the
     * next field's hash, so a value's position affects the result and swapping two different sizes
     * usually changes the hash.
     */
    override fun hashCode(): Int {
        // The seed is the first field's hash alone, with no multiplier applied.
        var result = dimen1.hashCode()
        // Example: if dimen1 hashes to 1 and dimen2 hashes to 2, result becomes 31 × 1 + 2 = 33,
        // and the next step turns that into 31 × 33 plus dimen3's hash.
        result = 31 * result + dimen2.hashCode()
        result = 31 * result + dimen3.hashCode()
        result = 31 * result + dimen4.hashCode()
        result = 31 * result + dimen5.hashCode()
        result = 31 * result + dimen6.hashCode()
        result = 31 * result + dimen7.hashCode()
        result = 31 * result + dimen8.hashCode()
        result = 31 * result + dimen9.hashCode()
        result = 31 * result + dimen10.hashCode()
        result = 31 * result + dimen11.hashCode()
        result = 31 * result + dimen12.hashCode()
        result = 31 * result + dimen13.hashCode()
        result = 31 * result + dimen14.hashCode()
        result = 31 * result + dimen15.hashCode()
        result = 31 * result + dimen16.hashCode()
        result = 31 * result + dimen17.hashCode()
        result = 31 * result + dimen18.hashCode()
        result = 31 * result + dimen19.hashCode()
        result = 31 * result + dimen20.hashCode()
        result = 31 * result + dimen21.hashCode()
        result = 31 * result + dimen22.hashCode()
        result = 31 * result + dimen23.hashCode()
        result = 31 * result + dimen24.hashCode()
        result = 31 * result + dimen25.hashCode()
        result = 31 * result + dimen26.hashCode()
        result = 31 * result + dimen27.hashCode()
        result = 31 * result + dimen28.hashCode()
        result = 31 * result + dimen29.hashCode()
        result = 31 * result + dimen30.hashCode()
        result = 31 * result + dimen31.hashCode()
        result = 31 * result + dimen32.hashCode()
        result = 31 * result + dimen33.hashCode()
        result = 31 * result + dimen34.hashCode()
        result = 31 * result + dimen35.hashCode()
        result = 31 * result + dimen36.hashCode()
        result = 31 * result + dimen37.hashCode()
        result = 31 * result + dimen38.hashCode()
        result = 31 * result + dimen39.hashCode()
        result = 31 * result + dimen40.hashCode()
        result = 31 * result + dimen41.hashCode()
        result = 31 * result + dimen42.hashCode()
        result = 31 * result + dimen43.hashCode()
        result = 31 * result + dimen44.hashCode()
        result = 31 * result + dimen45.hashCode()
        result = 31 * result + dimen46.hashCode()
        result = 31 * result + dimen47.hashCode()
        result = 31 * result + dimen48.hashCode()
        result = 31 * result + dimen49.hashCode()
        // Int arithmetic wraps silently on overflow, so after fifty multiplications by 31 the
        // result can be any Int, negative values included; no exception is thrown.
        result = 31 * result + dimen50.hashCode()
        // This uses the same fields as equals, so the rule that equal objects have equal hashes
        // holds.
        return result
    }

    /**
     * Builds one string that contains every value from dimen1 through dimen50 in declaration
     * order, each shown after its own label, and the whole list is wrapped in parentheses after a
     * leading name.
     */
    override fun toString(): String {
        // The dollar signs escaped with a backslash are printed literally rather than starting
        // string templates, while each ${dimenN} inserts that field's Dp text.
        return "createThumbnailFromContentProvider(cancelAll=${dimen1}, cancel=${dimen2}, " +
                "read=${dimen3}, AudioAttributesCompatParcelizer=${dimen4}, " +
                "getSessionToken=${dimen5}, isConnected=${dimen6}, " +
                "handleMessage=${dimen7}, getDescription=${dimen8}, " +
                "onConnectionSuspended=${dimen9}, " +
                "onConnectionFailed=${dimen10}, INotificationSideChannel=${dimen11}, " +
                "valueOf=${dimen12}, INotificationSideChannel\$Default=${dimen13}, " +
                "asBinder=${dimen14}, INotificationSideChannel\$Stub=${dimen15}, " +
                "INotificationSideChannel\$_Parcel=${dimen16}, " +
                "RemoteActionCompatParcelizer=${dimen17}, readTypedObject=${dimen18}, " +
                "writeTypedObject=${dimen19}, AudioAttributesImplApi21Parcelizer=${dimen20}, " +
                "AudioAttributesImplApi26Parcelizer=${dimen21}, connect=${dimen22}, " +
                "MediaBrowserCompat=${dimen23}, disconnect=${dimen24}, " +
                "getExtras=${dimen25}, getRoot=${dimen26}, getItem=${dimen27}, " +
                "getNotifyChildrenChangedOptions=${dimen28}, getServiceComponent=${dimen29}, " +
                "unsubscribe=${dimen30}, sendCustomAction=${dimen31}, " +
                "search=${dimen32}, MediaBrowserCompat\$CallbackHandler=${dimen33}, " +
                "getFlags=${dimen34}, setCallbacksMessenger=${dimen35}, " +
                "MediaBrowserCompat\$ConnectionCallback=${dimen36}, " +
                "onConnected=${dimen37}, values=${dimen38}, " +
                "asInterface=${dimen39}, notify=${dimen40}, " +
                "INotificationSideChannel\$Stub\$Proxy=${dimen41}, getInterfaceDescriptor=${dimen42}, " +
                "onTransact=${dimen43}, access\$000=${dimen44}, " +
                "access\$100=${dimen45}, write=${dimen46}, " +
                "IconCompatParcelizer=${dimen47}, AudioAttributesImplBaseParcelizer=${dimen48}, " +
                "subscribe=${dimen49}, MediaBrowserCompat\$Api21Impl=${dimen50})"
    }
}
