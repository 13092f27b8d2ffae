package o;

/**
 * Thrown for a timestamp that can't be used; TimestampExceptionProvider hands out a new one
 * on each get().
 */
public final class TimestampException extends Exception {
}
