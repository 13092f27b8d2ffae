package o;

/**
 * Single-method supplier; getValue returns a plain Object with no type constraint.
 */
public interface ObjectValueSource {
    Object getValue();
}
