/*
 * Builder for PositionMessage that starts from its DEFAULT_INSTANCE; the package-private
 * constructor ignores its VisibilitiesPrivate argument.
 */
package app;

public final class PositionMessageBuilder extends GeneratedBuilder {
    private PositionMessageBuilder() {
        super(PositionMessage.DEFAULT_INSTANCE);
    }

    PositionMessageBuilder(VisibilitiesPrivate visibilitiesPrivate) {
        super(PositionMessage.DEFAULT_INSTANCE);
    }
}
