/*
 * Static null guards: the first three throw their own exceptions on null and otherwise return or
 * accept the value, while the last three hand off to Dagger's Preconditions.
 */
package app;

import dagger.internal.Preconditions;

public final class Checks {
    public static <T> T requireNonNull(T t) {
        if (t != null) {
            return t;
        }
        // Reached only for null: throws NullPointerException.
        t.getClass();
        return t;
    }

    /**
     * Unlike requireNonNull, the thrown NullPointerException carries str as its message.
     */
    public static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    /**
     * Throws IllegalStateException naming the class; for example, a null value with String.class
     * gives "java.lang.String must be set". Nothing is returned when the value is set.
     */
    public static <T> void checkFieldSet(T t, Class<T> cls) {
        if (t == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getCanonicalName());
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
    }

    // Dagger's provision null checks (dagger.internal.Preconditions) under the names that the
    // decompiled factories call.
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
