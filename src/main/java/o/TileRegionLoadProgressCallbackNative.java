/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package o;

public final class TileRegionLoadProgressCallbackNative {
}
