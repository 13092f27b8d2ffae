/*
 * Declares an empty public interface in package o, with no methods.
 */
package o;

public interface ActivitySighting {
}
