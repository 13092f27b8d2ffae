package app

import androidx.compose.ui.graphics.Color

/**
 * Holds 65 values of one type and compares, hashes and prints them all by value. Any field added
 * or removed must be added to or removed from equals, hashCode and toString together, or equal
 * objects may end up with different hashes.
 */
class ThumbnailKind(

    val value1: Color,

    val value2: Color,

    val value3: Color,

    val value4: Color,

    val value5: Color,

    val value6: Color,

    val value7: Color,

    val value8: Color,

    val value9: Color,

    val value10: Color,

    val value11: Color,

    val value12: Color,

    val value13: Color,

    val value14: Color,

    val value15: Color,

    val value16: Color,

    val value17: Color,

    val value18: Color,

    val value19: Color,

    val value20: Color,

    val value21: Color,

    val value22: Color,

    val value23: Color,

    val value24: Color,

    val value25: Color,

    val value26: Color,

    val value27: Color,

    val value28: Color,

    val value29: Color,

    val value30: Color,

    val value31: Color,

    val value32: Color,

    val value33: Color,

    val value34: Color,

    val value35: Color,

    val value36: Color,

    val value37: Color,

    val value38: Color,

    val value39: Color,

    val value40: Color,

    val value41: Color,

    val value42: Color,

    val value43: Color,

    val value44: Color,

    val value45: Color,

    val value46: Color,

    val value47: Color,

    val accessCounter: Color,


    val value49: Color,

    val value50: Color,

    val value51: Color,

    val value52: Color,

    val value53: Color,

    val value54: Color,

    val value55: Color,

    val value56: Color,

    val value57: Color,

    val value58: Color,

    val value59: Color,

    val value60: Color,

    val value61: Color,

    val value62: Color,

    val value63: Color,

    val value64: Color,

    val appContext: Color

) {


    // Two instances are equal only when all 65 fields match pairwise in declaration order. The
    // first mismatch returns false, so the later fields are not compared.
    override fun equals(other: Any?): Boolean {

        // Same reference is equal by definition, which skips all 65 field comparisons.
        if (this === other) return true

        // Also returns false for null, since null is never an instance. The class is final, so
        // this check admits only ThumbnailKind itself.
        if (other !is ThumbnailKind) return false


        // != on these non-null fields delegates to the field type's own equals, so equality here
        // is only as strict as that type's equality.
        if (this.value1 != other.value1) return false

        if (this.value2 != other.value2) return false

        if (this.value3 != other.value3) return false

        if (this.value4 != other.value4) return false

        if (this.value5 != other.value5) return false

        if (this.value6 != other.value6) return false

        if (this.value7 != other.value7) return false

        if (this.value8 != other.value8) return false

        if (this.value9 != other.value9) return false

        if (this.value10 != other.value10) return false

        if (this.value11 != other.value11) return false

        if (this.value12 != other.value12) return false

        if (this.value13 != other.value13) return false

        if (this.value14 != other.value14) return false

        if (this.value15 != other.value15) return false

        if (this.value16 != other.value16) return false

        if (this.value17 != other.value17) return false

        if (this.value18 != other.value18) return false

        if (this.value19 != other.value19) return false

        if (this.value20 != other.value20) return false

        if (this.value21 != other.value21) return false

        if (this.value22 != other.value22) return false

        if (this.value23 != other.value23) return false

        if (this.value24 != other.value24) return false

        if (this.value25 != other.value25) return false

        if (this.value26 != other.value26) return false

        if (this.value27 != other.value27) return false

        if (this.value28 != other.value28) return false

        if (this.value29 != other.value29) return false

        if (this.value30 != other.value30) return false

        if (this.value31 != other.value31) return false

        if (this.value32 != other.value32) return false

        if (this.value33 != other.value33) return false

        if (this.value34 != other.value34) return false

        if (this.value35 != other.value35) return false

        if (this.value36 != other.value36) return false

        if (this.value37 != other.value37) return false

        if (this.value38 != other.value38) return false

        if (this.value39 != other.value39) return false

        if (this.value40 != other.value40) return false

        if (this.value41 != other.value41) return false

        if (this.value42 != other.value42) return false

        if (this.value43 != other.value43) return false

        if (this.value44 != other.value44) return false

        if (this.value45 != other.value45) return false

        if (this.value46 != other.value46) return false

        if (this.value47 != other.value47) return false

        // accessCounter takes part in equality like every other field. Two instances that differ
        // only in this field are unequal and will usually hash differently.
        if (this.accessCounter != other.accessCounter) return false

        if (this.value49 != other.value49) return false

        if (this.value50 != other.value50) return false

        if (this.value51 != other.value51) return false

        if (this.value52 != other.value52) return false

        if (this.value53 != other.value53) return false

        if (this.value54 != other.value54) return false

        if (this.value55 != other.value55) return false

        if (this.value56 != other.value56) return false

        if (this.value57 != other.value57) return false

        if (this.value58 != other.value58) return false

        if (this.value59 != other.value59) return false

        if (this.value60 != other.value60) return false

        if (this.value61 != other.value61) return false

        if (this.value62 != other.value62) return false

        if (this.value63 != other.value63) return false

        if (this.value64 != other.value64) return false

        // appContext is compared last, matching its position as the final constructor parameter.
        if (this.appContext != other.appContext) return false

        return true
    }

    // Uses the same fields as equals, which keeps the equals/hashCode contract. Equal objects get
    // equal hashes; unequal ones may still collide.
    override fun hashCode(): Int {

        // The hash is seeded from value1's hash rather than a constant. Every later field is
        // folded in with result = 31 * result + next.
        var result = value1.hashCode()

        // The fields are position-weighted, so order matters. If value1 hashes to 1 and value2 to
        // 2, the result so far is 31 * 1 + 2 = 33. Swapping those two values gives 31 * 2 + 1 =
        // 63.
        result = 31 * result + value2.hashCode()

        result = 31 * result + value3.hashCode()

        result = 31 * result + value4.hashCode()

        result = 31 * result + value5.hashCode()

        result = 31 * result + value6.hashCode()

        result = 31 * result + value7.hashCode()

        result = 31 * result + value8.hashCode()

        result = 31 * result + value9.hashCode()

        result = 31 * result + value10.hashCode()

        result = 31 * result + value11.hashCode()

        result = 31 * result + value12.hashCode()

        result = 31 * result + value13.hashCode()

        result = 31 * result + value14.hashCode()

        result = 31 * result + value15.hashCode()

        result = 31 * result + value16.hashCode()

        result = 31 * result + value17.hashCode()

        result = 31 * result + value18.hashCode()

        result = 31 * result + value19.hashCode()

        result = 31 * result + value20.hashCode()

        result = 31 * result + value21.hashCode()

        result = 31 * result + value22.hashCode()

        result = 31 * result + value23.hashCode()

        result = 31 * result + value24.hashCode()

        result = 31 * result + value25.hashCode()

        result = 31 * result + value26.hashCode()

        result = 31 * result + value27.hashCode()

        result = 31 * result + value28.hashCode()

        result = 31 * result + value29.hashCode()

        result = 31 * result + value30.hashCode()

        result = 31 * result + value31.hashCode()

        result = 31 * result + value32.hashCode()

        result = 31 * result + value33.hashCode()

        result = 31 * result + value34.hashCode()

        result = 31 * result + value35.hashCode()

        result = 31 * result + value36.hashCode()

        result = 31 * result + value37.hashCode()

        result = 31 * result + value38.hashCode()

        result = 31 * result + value39.hashCode()

        result = 31 * result + value40.hashCode()

        result = 31 * result + value41.hashCode()

        result = 31 * result + value42.hashCode()

        result = 31 * result + value43.hashCode()

        result = 31 * result + value44.hashCode()

        result = 31 * result + value45.hashCode()

        result = 31 * result + value46.hashCode()

        result = 31 * result + value47.hashCode()

        // accessCounter is hashed at its declared position, between value47 and value49. Moving
        // this line changes every hash without changing equality.
        result = 31 * result + accessCounter.hashCode()

        result = 31 * result + value49.hashCode()

        result = 31 * result + value50.hashCode()

        result = 31 * result + value51.hashCode()

        result = 31 * result + value52.hashCode()

        result = 31 * result + value53.hashCode()

        result = 31 * result + value54.hashCode()

        result = 31 * result + value55.hashCode()

        result = 31 * result + value56.hashCode()

        result = 31 * result + value57.hashCode()

        result = 31 * result + value58.hashCode()

        result = 31 * result + value59.hashCode()

        result = 31 * result + value60.hashCode()

        result = 31 * result + value61.hashCode()

        result = 31 * result + value62.hashCode()

        result = 31 * result + value63.hashCode()

        result = 31 * result + value64.hashCode()

        result = 31 * result + appContext.hashCode()

        // Int overflow across the 64 multiplications wraps silently, as Kotlin Int arithmetic
        // does. The result can be negative, and no exception is raised.
        return result
    }

    // The output starts with getThumbnailKind rather than the class name. Each value is printed
    // under a label that differs from its property name, for example value1 as write and
    // accessCounter as writeTypedObject. Searching printed output for a property name will
    // therefore not find it.
    override fun toString(): String {
        // \$ keeps a literal dollar sign in labels such as MediaBrowserCompat\$ItemCallback.
        // Without the backslash, Kotlin would read the text after the dollar sign as a string
        // template reference. The labels follow constructor order, so the label for a given value
        // is found at that value's constructor position.
        return "getThumbnailKind(write=$value1, setInternalConnectionCallback=$value2, getExtras=$value3, connect=$value4, AudioAttributesImplBaseParcelizer=$value5, getSessionToken=$value6, getItem=$value7, getServiceComponent=$value8, getNotifyChildrenChangedOptions=$value9, getRoot=$value10, disconnect=$value11, MediaBrowserCompat\$ConnectionCallback=$value12, onConnectionFailed=$value13, setCallbacksMessenger=$value14, onConnected=$value15, onError=$value16, MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackInternal=$value17, MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackApi21=$value18, MediaBrowserCompat\$CustomActionCallback=$value19, onConnectionSuspended=$value20, getFlags=$value21, MediaBrowserCompat\$CallbackHandler=$value22, MediaBrowserCompat\$Api21Impl=$value23, handleMessage=$value24, getDescription=$value25, AudioAttributesImplApi26Parcelizer=$value26, AudioAttributesCompatParcelizer=$value27, AudioAttributesImplApi21Parcelizer=$value28, MediaBrowserCompat=$value29, IconCompatParcelizer=$value30, MediaBrowserCompat\$ItemCallback=$value31, MediaBrowserCompat\$CustomActionResultReceiver=$value32, onProgressUpdate=$value33, onResult=$value34, onReceiveResult=$value35, MediaBrowserCompat\$MediaBrowserImplApi21=$value36, MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23=$value37, MediaBrowserCompat\$MediaBrowserImpl=$value38, onItemLoaded=$value39, MediaBrowserCompat\$ItemReceiver=$value40, unsubscribe=$value41, subscribe=$value42, isConnected=$value43, sendCustomAction=$value44, search=$value45, notify=$value46, INotificationSideChannel\$Stub=$value47, writeTypedObject=$accessCounter, RemoteActionCompatParcelizer=$value49, asInterface=$value50, asBinder=$value51, cancel=$value52, valueOf=$value53, onTransact=$value54, access\$100=$value55, values=$value56, cancelAll=$value57, INotificationSideChannel=$value58, INotificationSideChannel\$Default=$value59, read=$value60, readTypedObject=$value61, access\$000=$value62, INotificationSideChannel\$_Parcel=$value63, INotificationSideChannel\$Stub\$Proxy=$value64, getInterfaceDescriptor=$appContext)"
    }
}
