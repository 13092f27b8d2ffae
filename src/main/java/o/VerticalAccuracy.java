/*
 * Interface extending BaseAccuracy without adding any members of its own.
 */
package o;

public interface VerticalAccuracy extends BaseAccuracy {
}
