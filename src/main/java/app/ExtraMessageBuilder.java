/*
 * Builder that starts from ExtraMessage's shared default instance; the marker constructor just
 * delegates.
 */
package app;

public final class ExtraMessageBuilder extends ProtoBuilder {
    private ExtraMessageBuilder() {
        super(ExtraMessage.DEFAULT_INSTANCE);
    }

    ExtraMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
