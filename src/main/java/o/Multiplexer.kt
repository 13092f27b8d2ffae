/*
 * Holds a fixed set of 65 Compose colors as one immutable value, with a readable dump for logging
 * or debugging. Callers build it once with all 65 colors and then read single entries by property.
 * They can also derive a variant through the generated copy function, which changes only the named
 * entries and keeps the rest. No entry has a default, so a caller must supply every color. Nothing
 * here checks or changes the colors, and no state is shared beyond the values themselves.
 */
package o

import androidx.compose.ui.graphics.Color

/**
 * Because this is a data class, equals, hashCode, copy and component1 through component65 are
 * generated from all 65 properties in declaration order. Two instances are equal only when every
 * one of the 65 colors is equal. All parameters share the type Color, so the compiler cannot catch
 * two positional arguments that have been swapped; named arguments such as value12 = x avoid this.
 * For example, copy(value3 = Color.Red) returns a new instance that differs from the original only
 * in its third color. The hand-written toString below replaces the generated one. It prints each
 * color through Color's own toString, in the same order as the constructor, from value1 through
 * value65.
 */
data class Multiplexer(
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
  val value48: Color,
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
  val value65: Color,
) {
  // The labels are fixed strings and do not follow the property names.
  override fun toString(): String =
    "createAndPutNewMultiplexer(IconCompatParcelizer=$value1" +
      ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackInternal=$value2" +
      ", AudioAttributesImplBaseParcelizer=$value3" +
      ", getExtras=$value4" +
      ", connect=$value5" +
      ", getRoot=$value6" +
      ", getNotifyChildrenChangedOptions=$value7" +
      ", getServiceComponent=$value8" +
      ", getSessionToken=$value9" +
      ", getItem=$value10" +
      ", disconnect=$value11" +
      ", onConnectionFailed=$value12" +
      ", MediaBrowserCompat\$ConnectionCallback=$value13" +
      ", onConnectionSuspended=$value14" +
      ", setCallbacksMessenger=$value15" +
      ", setInternalConnectionCallback=$value16" +
      ", onError=$value17" +
      ", MediaBrowserCompat\$CustomActionCallback=$value18" +
      ", MediaBrowserCompat\$ConnectionCallback\$ConnectionCallbackApi21=$value19" +
      ", onConnected=$value20" +
      ", getDescription=$value21" +
      ", MediaBrowserCompat\$Api21Impl=$value22" +
      ", MediaBrowserCompat\$CallbackHandler=$value23" +
      ", getFlags=$value24" +
      ", handleMessage=$value25" +
      ", AudioAttributesCompatParcelizer=$value26" +
      ", AudioAttributesImplApi21Parcelizer=$value27" +
      ", AudioAttributesImplApi26Parcelizer=$value28" +
      ", MediaBrowserCompat=$value29" +
      ", write=$value30" +
      ", onResult=$value31" +
      ", onProgressUpdate=$value32" +
      ", MediaBrowserCompat\$ItemCallback=$value33" +
      ", MediaBrowserCompat\$CustomActionResultReceiver=$value34" +
      ", onReceiveResult=$value35" +
      ", MediaBrowserCompat\$ItemReceiver=$value36" +
      ", MediaBrowserCompat\$MediaBrowserImpl=$value37" +
      ", onItemLoaded=$value38" +
      ", MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23=$value39" +
      ", MediaBrowserCompat\$MediaBrowserImplApi21=$value40" +
      ", unsubscribe=$value41" +
      ", isConnected=$value42" +
      ", search=$value43" +
      ", sendCustomAction=$value44" +
      ", subscribe=$value45" +
      ", notify=$value46" +
      ", INotificationSideChannel\$Default=$value47" +
      ", writeTypedObject=$value48" +
      ", RemoteActionCompatParcelizer=$value49" +
      ", asInterface=$value50" +
      ", INotificationSideChannel\$Stub=$value51" +
      ", INotificationSideChannel=$value52" +
      ", valueOf=$value53" +
      ", getInterfaceDescriptor=$value54" +
      ", access\$100=$value55" +
      ", cancel=$value56" +
      ", cancelAll=$value57" +
      ", values=$value58" +
      ", asBinder=$value59" +
      ", readTypedObject=$value60" +
      ", read=$value61" +
      ", INotificationSideChannel\$_Parcel=$value62" +
      ", INotificationSideChannel\$Stub\$Proxy=$value63" +
      ", onTransact=$value64" +
      ", access\$000=$value65" +
      ")"
}
