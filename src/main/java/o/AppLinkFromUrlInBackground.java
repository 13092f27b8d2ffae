/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package o;

public final class AppLinkFromUrlInBackground {
}
