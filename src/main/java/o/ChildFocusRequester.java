/*
 * One-method interface: implementers take PositionMetadata and return a boolean result.
 */
package o;

public interface ChildFocusRequester {
    boolean requestChildFocus(PositionMetadata positionMetadata);
}
