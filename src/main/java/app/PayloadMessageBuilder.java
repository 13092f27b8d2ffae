/*
 * Builder that starts from PayloadMessage's default instance; the package-visible constructor
 * ignores its marker.
 */
package app;

public final class PayloadMessageBuilder
    extends ProtoMessageBuilder {
  private PayloadMessageBuilder() {
    super(PayloadMessage.DEFAULT_INSTANCE);
  }

  PayloadMessageBuilder(ConstructorMarker marker) {
    super(PayloadMessage.DEFAULT_INSTANCE);
  }
}
