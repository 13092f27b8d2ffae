package o;

import dagger.internal.Preconditions;

/**
 * Dagger's provision null checks ({@link Preconditions}) under the names that the decompiled
 * factories beside it call.
 */
public final class ArrayType {
    private ArrayType() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T cancelAll(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T values(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkResult(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T check(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T INotificationSideChannel(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
