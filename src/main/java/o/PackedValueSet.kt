/*
 * Holds fifty-one PackedValue values as one immutable record and prints them as a single labelled
 * line. Because it is a data class, equals, hashCode, copy and component1 through component51 are
 * generated from all fifty-one constructor properties in declaration order. Two sets are equal
 * only when every slot matches under PackedValue's own equals. Only toString is overridden: its
 * text begins with "1(" rather than the class name, and each value is formatted by PackedValue's
 * own toString.
 */
package o

/**
 * Slots are positional, so componentN returns valueNN and destructuring reads them in the order
 * listed here. Reordering parameters therefore changes both destructuring and positional
 * constructor calls, while copy can replace any single slot by its property name. In toString, the
 * backslash before each dollar sign yields a literal dollar sign in the label. For example,
 * value05 prints after the label MediaBrowserCompat$CallbackHandler= and value24 after
 * access$000=.
 */
data class PackedValueSet(
    val value01: PackedValue, val value02: PackedValue, val value03: PackedValue, val value04: PackedValue,
    val value05: PackedValue, val value06: PackedValue, val value07: PackedValue, val value08: PackedValue,
    val value09: PackedValue, val value10: PackedValue, val value11: PackedValue, val value12: PackedValue,
    val value13: PackedValue, val value14: PackedValue, val value15: PackedValue, val value16: PackedValue,
    val value17: PackedValue, val value18: PackedValue, val value19: PackedValue, val value20: PackedValue,
    val value21: PackedValue, val value22: PackedValue, val value23: PackedValue, val value24: PackedValue,
    val value25: PackedValue, val value26: PackedValue, val value27: PackedValue, val value28: PackedValue,
    val value29: PackedValue, val value30: PackedValue, val value31: PackedValue, val value32: PackedValue,
    val value33: PackedValue, val value34: PackedValue, val value35: PackedValue, val value36: PackedValue,
    val value37: PackedValue, val value38: PackedValue, val value39: PackedValue, val value40: PackedValue,
    val value41: PackedValue, val value42: PackedValue, val value43: PackedValue, val value44: PackedValue,
    val value45: PackedValue, val value46: PackedValue, val value47: PackedValue, val value48: PackedValue,
    val value49: PackedValue, val value50: PackedValue, val value51: PackedValue
) {
    // The labels below are fixed text and do not follow the property names.
    override fun toString(): String =
        "1(getItem=$value01, unsubscribe=$value02, getServiceComponent=$value03, getFlags=$value04" +
            ", MediaBrowserCompat\$CallbackHandler=$value05, getDescription=$value06, search=$value07" +
            ", MediaBrowserCompat\$Api21Impl=$value08, handleMessage=$value09, getSessionToken=$value10" +
            ", getNotifyChildrenChangedOptions=$value11, getRoot=$value12, onConnected=$value13" +
            ", onConnectionSuspended=$value14, MediaBrowserCompat\$ConnectionCallback=$value15" +
            ", onConnectionFailed=$value16, onError=$value17, setCallbacksMessenger=$value18" +
            ", isConnected=$value19, subscribe=$value20, sendCustomAction=$value21, onTransact=$value22" +
            ", INotificationSideChannel\$_Parcel=$value23, access\$000=$value24, disconnect=$value25" +
            ", AudioAttributesImplBaseParcelizer=$value26, connect=$value27" +
            ", INotificationSideChannel\$Default=$value28, INotificationSideChannel\$Stub\$Proxy=$value29" +
            ", getInterfaceDescriptor=$value30, cancelAll=$value31, INotificationSideChannel=$value32" +
            ", notify=$value33, AudioAttributesImplApi26Parcelizer=$value34" +
            ", AudioAttributesCompatParcelizer=$value35, IconCompatParcelizer=$value36, values=$value37" +
            ", cancel=$value38, valueOf=$value39, asBinder=$value40, asInterface=$value41" +
            ", INotificationSideChannel\$Stub=$value42, AudioAttributesImplApi21Parcelizer=$value43" +
            ", MediaBrowserCompat=$value44, getExtras=$value45, writeTypedObject=$value46" +
            ", readTypedObject=$value47, read=$value48, RemoteActionCompatParcelizer=$value49" +
            ", access\$100=$value50, write=$value51)"
}
