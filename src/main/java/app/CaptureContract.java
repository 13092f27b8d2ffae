/*
 * Marker contract that adds no members of its own to BaseContract.
 */
package app;

public interface CaptureContract extends BaseContract {
}
