package o;

/**
 * The type that ProgressInfo extends, for its attributes type.
 */
public interface ComponentSpec<T> {
}
