/*
 * Keeps one shared default instance, built and registered with the superclass when the class
 * loads; newBuilder casts a builder obtained from it. ProtoBufTypeBuilder answers numbered
 * requests: 4 yields a fresh instance, 5 a new builder, 6 the shared default, 1 the byte 1, 3 a
 * description from the objects array, any other code null.
 */
package o;

/**
 * Lite protobuf message with two optional integer fields.
 */
public final class DetectFeaturesHolder extends setIsIndicator {
  static final DetectFeaturesHolder DEFAULT_INSTANCE;
  int bitField0;
  int enumValue;
  int intValue;

  static {
    DetectFeaturesHolder defaultInstance = new DetectFeaturesHolder();
    DEFAULT_INSTANCE = defaultInstance;
    setIsIndicator.setIconSize(
        DetectFeaturesHolder.class, defaultInstance);
  }

  private DetectFeaturesHolder() {
  }

  public static DetectFeaturesHolderBuilder newBuilder() {
    return (DetectFeaturesHolderBuilder) DEFAULT_INSTANCE.LocationPuck3DCreator();
  }

  @Override
  protected final Object ProtoBufTypeBuilder(
      int method,
      Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          DetectFeaturesEnumVerifier.get(),
          "",
        };
        return findIgnoreUnknownProperties(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 4:
        return new DetectFeaturesHolder();
      case 5:
        return new DetectFeaturesHolderBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  // Stores the zero-based value and marks the first field as present.
  static void setEnumValue(DetectFeaturesHolder features, int value) {
    // For example, value 1 stores 0 and value 3 stores 2.
    features.enumValue = value - 1;
    features.bitField0 |= 1;
  }

  static void setIntValue(DetectFeaturesHolder features, int value) {
    // Bit 2 flags intValue and is independent of bit 1, so both setters can apply to one message;
    // the value is stored unchanged.
    features.bitField0 |= 2;
    features.intValue = value;
  }
}
