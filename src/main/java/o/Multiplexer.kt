package o

/**
 * Every one of the 65 properties has the same type, so the compiler cannot catch two arguments
 * swapped in a positional constructor or copy call. Named arguments are the only guard against
 * that. Because this is a data class, equals, hashCode, copy and component1 through component65
 * all cover the full set of properties in declaration order. Two instances are equal only when all
 * 65 values match. Inserting, removing or reordering a parameter shifts every later componentN,
 * which breaks positional calls and destructuring elsewhere without any type error. The overridden
 * toString does not read its labels from the property list: adding a property leaves it out of the
 * printed form until a label is added by hand, and reordering properties leaves each label
 * attached to the value at its old position. Printed output starts with createAndPutNewMultiplexer
 * rather than the class name, and never shows the valueN names, so searching logs for either will
 * not find these instances.
 */
data class Multiplexer(
  val value1: `setOnModifierChanged$ui_release`,
  val value2: `setOnModifierChanged$ui_release`,
  val value3: `setOnModifierChanged$ui_release`,
  val value4: `setOnModifierChanged$ui_release`,
  val value5: `setOnModifierChanged$ui_release`,
  val value6: `setOnModifierChanged$ui_release`,
  val value7: `setOnModifierChanged$ui_release`,
  val value8: `setOnModifierChanged$ui_release`,
  val value9: `setOnModifierChanged$ui_release`,
  val value10: `setOnModifierChanged$ui_release`,
  val value11: `setOnModifierChanged$ui_release`,
  val value12: `setOnModifierChanged$ui_release`,
  val value13: `setOnModifierChanged$ui_release`,
  val value14: `setOnModifierChanged$ui_release`,
  val value15: `setOnModifierChanged$ui_release`,
  val value16: `setOnModifierChanged$ui_release`,
  val value17: `setOnModifierChanged$ui_release`,
  val value18: `setOnModifierChanged$ui_release`,
  val value19: `setOnModifierChanged$ui_release`,
  val value20: `setOnModifierChanged$ui_release`,
  val value21: `setOnModifierChanged$ui_release`,
  val value22: `setOnModifierChanged$ui_release`,
  val value23: `setOnModifierChanged$ui_release`,
  val value24: `setOnModifierChanged$ui_release`,
  val value25: `setOnModifierChanged$ui_release`,
  val value26: `setOnModifierChanged$ui_release`,
  val value27: `setOnModifierChanged$ui_release`,
  val value28: `setOnModifierChanged$ui_release`,
  val value29: `setOnModifierChanged$ui_release`,
  val value30: `setOnModifierChanged$ui_release`,
  val value31: `setOnModifierChanged$ui_release`,
  val value32: `setOnModifierChanged$ui_release`,
  val value33: `setOnModifierChanged$ui_release`,
  val value34: `setOnModifierChanged$ui_release`,
  val value35: `setOnModifierChanged$ui_release`,
  val value36: `setOnModifierChanged$ui_release`,
  val value37: `setOnModifierChanged$ui_release`,
  val value38: `setOnModifierChanged$ui_release`,
  val value39: `setOnModifierChanged$ui_release`,
  val value40: `setOnModifierChanged$ui_release`,
  val value41: `setOnModifierChanged$ui_release`,
  val value42: `setOnModifierChanged$ui_release`,
  val value43: `setOnModifierChanged$ui_release`,
  val value44: `setOnModifierChanged$ui_release`,
  val value45: `setOnModifierChanged$ui_release`,
  val value46: `setOnModifierChanged$ui_release`,
  val value47: `setOnModifierChanged$ui_release`,
  val value48: `setOnModifierChanged$ui_release`,
  val value49: `setOnModifierChanged$ui_release`,
  val value50: `setOnModifierChanged$ui_release`,
  val value51: `setOnModifierChanged$ui_release`,
  val value52: `setOnModifierChanged$ui_release`,
  val value53: `setOnModifierChanged$ui_release`,
  val value54: `setOnModifierChanged$ui_release`,
  val value55: `setOnModifierChanged$ui_release`,
  val value56: `setOnModifierChanged$ui_release`,
  val value57: `setOnModifierChanged$ui_release`,
  val value58: `setOnModifierChanged$ui_release`,
  val value59: `setOnModifierChanged$ui_release`,
  val value60: `setOnModifierChanged$ui_release`,
  val value61: `setOnModifierChanged$ui_release`,
  val value62: `setOnModifierChanged$ui_release`,
  val value63: `setOnModifierChanged$ui_release`,
  val value64: `setOnModifierChanged$ui_release`,
  val value65: `setOnModifierChanged$ui_release`,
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
