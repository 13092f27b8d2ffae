/*
 * Single-method interface: a boolean test applied to any Object.
 */
package o;

public interface FocusMatcher {
   boolean matches(Object value);
}
