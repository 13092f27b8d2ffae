/*
 * Declares one clear() method that implementing types provide.
 */
package app;

public interface Clearable {
    void clear();
}
