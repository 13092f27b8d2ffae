/*
 * Marker interface that makes a mode a BaseMode without adding any members.
 */
package o;

public interface BoxBackgroundMode extends BaseMode {
}
