/*
 * Declares an empty interface; implementing it adds only the type, no behaviour.
 */
package app;

public interface TagInterface {
}
