/*
 * Stateless singleton action that forwards each Lines passed to apply to
 * LocalClassifierTypeSettingsDefault.handle.
 */
package o;

public final class AsyncCallable extends LinesAction {
    public static final LinesAction INSTANCE = new AsyncCallable();

    private AsyncCallable() {
    }

    @Override
    public void apply(Lines lines) {
        LocalClassifierTypeSettingsDefault.handle(lines);
    }
}
