package app;

/**
 * Declares the final class ZoneUtils, which has no members.
 */
public final class ZoneUtils {
}
