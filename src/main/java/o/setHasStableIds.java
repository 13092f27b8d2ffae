/*
 * Declares no members; it only extends removeAllViews.
 */
package o;

public interface setHasStableIds extends removeAllViews {
}
