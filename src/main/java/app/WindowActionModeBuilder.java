/*
 * Builder for WindowActionModeMessage, seeded with its shared DEFAULT_INSTANCE through the base
 * class.
 */
package app;

public final class WindowActionModeBuilder extends MessageBuilderBase {
    private WindowActionModeBuilder() {
        super(WindowActionModeMessage.DEFAULT_INSTANCE);
    }

    WindowActionModeBuilder(BuilderAccess access) {
        this();
    }
}
