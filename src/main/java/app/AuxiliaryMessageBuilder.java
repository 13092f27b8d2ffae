/*
 * Builder that starts from AuxiliaryMessage's shared INSTANCE; the marker constructor just
 * delegates to the private one.
 */
package app;

public final class AuxiliaryMessageBuilder extends ProtoBuilder {
    private AuxiliaryMessageBuilder() {
        super(AuxiliaryMessage.INSTANCE);
    }

    AuxiliaryMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
