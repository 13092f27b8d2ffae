package o;

/**
 * Base of the mode types beside it (BoxBackgroundMode extends it). Its implementers add no members
 * through it, so it is a marker.
 */
public interface BaseMode {
}
