/*
 * Declares readiness checks (plain and per value), a throwing load, and release.
 */
package o;

public interface Loadable<T> {
   boolean isReady();

   boolean isReady(T value);

   T load() throws Exception;

   void release();
}
