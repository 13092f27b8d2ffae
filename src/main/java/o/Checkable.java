/*
 * Single-method contract: a no-argument check returning a boolean.
 */
package o;

public interface Checkable {
    boolean isSatisfied();
}
