/*
 * Static null-check helpers that forward to Dagger's Preconditions. The checkNotNull,
 * requireNonNull and requireNotNull variants use checkNotNull. checkProvided and requireProvided
 * use checkNotNullFromProvides. Each of these returns its argument when it is non-null; otherwise
 * Dagger throws NullPointerException, with the given message where the overload takes one.
 */
package o;

import dagger.internal.Preconditions;

public final class NullChecks {
    public static final void check(boolean z) {
    }

    // Dagger's provision null checks (dagger.internal.Preconditions) under the names that the
    // decompiled factories call.
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
