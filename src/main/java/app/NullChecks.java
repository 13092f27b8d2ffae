/*
 * Null checks used when providing dependencies. The first three methods throw on null themselves,
 * and the remaining four delegate to dagger.internal.Preconditions.
 */
package app;

import dagger.internal.Preconditions;

public final class NullChecks {
    public static <T> T checkNotNull(T t) {
        // getClass() throws NullPointerException on a null t, which makes this a null check with
        // no message.
        t.getClass();
        return t;
    }

    public static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    /**
     * Example: a null t with cls String.class throws IllegalStateException with the message
     * "java.lang.String must be set".
     */
    public static <T> void checkSet(T t, Class<T> cls) {
        if (t == null) {
            String canonicalName = cls.getCanonicalName();
            throw new IllegalStateException(canonicalName + " must be set");
        }
    }

    // Dagger's provision null checks (dagger.internal.Preconditions) under the names that the
    // decompiled factories call.
    public static <T> T requireNonNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * This method, requireProvided and checkNotNullFromProvides all call the same Dagger method,
     * so they behave identically.
     */
    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
