/*
 * Builder for DefaultMessage, seeded with DefaultMessage.INSTANCE and creatable in this package
 * only by passing a BuilderMarker.
 */
package shared;

public final class DefaultMessageBuilder extends MessageBuilderBase<DefaultMessage, DefaultMessageBuilder> {

    DefaultMessageBuilder(BuilderMarker marker) {
        this();
    }

    private DefaultMessageBuilder() {
        super(DefaultMessage.INSTANCE);
    }
}
