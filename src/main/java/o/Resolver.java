/*
 * Looks up the value tied to a LocalKey, typed by that key.
 */
package o;

public interface Resolver {
   <T> T resolve(LocalKey<T> key);
}
