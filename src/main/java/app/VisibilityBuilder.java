/*
 * Builder for VisibilityMessage, seeded with its shared DEFAULT_INSTANCE through the base class.
 */
package app;

public final class VisibilityBuilder extends MessageBuilderBase {
    private VisibilityBuilder() {
        super(VisibilityMessage.DEFAULT_INSTANCE);
    }

    VisibilityBuilder(BuilderAccess access) {
        this();
    }
}
