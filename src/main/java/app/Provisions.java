package app;

import dagger.internal.Preconditions;

/**
 * Dagger's provision null checks ({@link Preconditions}) under the names that the decompiled
 * factories beside it call.
 */
public final class Provisions {
    private Provisions() {
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T require(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
