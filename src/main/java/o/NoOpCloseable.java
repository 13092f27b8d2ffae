/*
 * Closeable whose close does nothing. of ignores both arguments and returns the one shared
 * INSTANCE, so any number of close calls or try-with-resources uses have no effect.
 */
package o;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    private static final NoOpCloseable INSTANCE = new NoOpCloseable(false, null);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    public static NoOpCloseable of(boolean z, CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragmentcircuits_platform_digital_release circuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragmentcircuits_platform_digital_release) {
        return INSTANCE;
    }

    private NoOpCloseable(boolean z, createAttachment createattachment) {
    }
}
