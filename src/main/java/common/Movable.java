package common;

/**
 * Single-method contract for objects that can be told to move through a no-argument call.
 */
public interface Movable {
    void move();
}
