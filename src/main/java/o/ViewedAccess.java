package o;

/**
 * Tag type for the package-level constructor of {@link Viewed}; it carries nothing and the
 * constructor never reads it.
 */
final class ViewedAccess {
}
