/*
 * Singleton value provider whose provide returns the calling process id from
 * CallerInfo.getCallingPid on every call.
 */
package o;

public final class ProcessIdSupplier implements ValueProvider {
    public static final ProcessIdSupplier INSTANCE = new ProcessIdSupplier();

    private ProcessIdSupplier() {
    }

    @Override
    public final Object provide() {
        CallerState state = CallerStates.CURRENT;
        return CallerInfo.getCallingPid();
    }
}
