package internal;

import dagger.internal.Preconditions;

/**
 * Dagger's provision null checks ({@link Preconditions}) under the names that the decompiled
 * factories beside it call.
 */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
