package internal;

/**
 * Declares no members, so only the type itself can be referenced.
 */
public final class IndexReady {
}
