/*
 * Static guard helpers. verify throws VerifyException with no message when its condition is false.
 * The other methods hand the reference to Dagger's Preconditions and return the value that call
 * gives back.
 */
package o;

import com.google.common.base.VerifyException;
import dagger.internal.Preconditions;

public final class Checks {

    /**
     * A true expression returns with no effect.
     */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }

    // Dagger's provision null checks (dagger.internal.Preconditions) under the names that the
    // decompiled factories call.
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Behaves exactly like checkNotNull; requireNonNull and notNull are alternate names for the
     * same check.
     */
    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * Uses the Dagger variant meant for values returned by provider methods; requireProvided below
     * does the same.
     */
    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
