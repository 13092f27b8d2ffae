/*
 * Builder that starts from DetailMessage's default instance; the package-visible constructor
 * ignores its marker.
 */
package app;

public final class DetailMessageBuilder
    extends ProtoMessageBuilder {
  private DetailMessageBuilder() {
    super(DetailMessage.DEFAULT_INSTANCE);
  }

  DetailMessageBuilder(ConstructorMarker marker) {
    super(DetailMessage.DEFAULT_INSTANCE);
  }
}
