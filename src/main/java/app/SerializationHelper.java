package app;

/**
 * Declares no members, so it adds nothing beyond Object.
 */
public final class SerializationHelper {
}
