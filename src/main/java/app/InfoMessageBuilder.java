/*
 * Builder that starts from InfoMessage's shared default instance; the marker constructor just
 * delegates.
 */
package app;

public final class InfoMessageBuilder extends ProtoBuilder {
    private InfoMessageBuilder() {
        super(InfoMessage.DEFAULT_INSTANCE);
    }

    InfoMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
