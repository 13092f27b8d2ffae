package o;

/**
 * Declares an interface that extends Marker and adds no members of its own.
 */
public interface MediaBrowserServiceCompat extends Marker {
}
