/*
 * Declares no members of its own, so any implementation is both a Swipeable and a Manageable.
 */
package o;

public interface FragmentCallbacks extends Swipeable, Manageable {

}
