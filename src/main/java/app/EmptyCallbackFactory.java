/*
 * A CallbackFactory that supports no class: isSupported answers false, and forClass throws
 * IllegalStateException if it is reached anyway.
 */
package app;

final class EmptyCallbackFactory implements CallbackFactory {
    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public final TelemetryUtilsResponseCallback forClass(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
