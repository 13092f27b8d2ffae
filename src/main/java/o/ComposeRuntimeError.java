package o;

/**
 * Marker interface that adds no members to ContentInfoCompat$BuilderCompatImpl.
 */
public interface ComposeRuntimeError extends ContentInfoCompat$BuilderCompatImpl {
}
