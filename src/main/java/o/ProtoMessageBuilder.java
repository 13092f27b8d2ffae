/*
 * Builder for ProtoMessage that starts from its DEFAULT_INSTANCE. The package-visible constructor
 * ignores its argument.
 */
package o;

public final class ProtoMessageBuilder extends ProtoBuilderBase {
    private ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    ProtoMessageBuilder(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
