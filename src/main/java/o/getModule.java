/*
 * Declares a single no-argument method returning a boolean.
 */
package o;

public interface getModule {
    boolean values();
}
