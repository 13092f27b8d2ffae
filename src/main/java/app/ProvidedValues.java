package app;

import dagger.internal.Preconditions;

/**
 * Dagger's provision null checks ({@link Preconditions}) under the names that the decompiled
 * factories beside it call.
 */
public final class ProvidedValues {
    private ProvidedValues() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
