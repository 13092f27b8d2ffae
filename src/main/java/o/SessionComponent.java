/*
 * Generic component contract that exposes a session module and a builder producing T.
 */
package o;

public interface SessionComponent<T> extends setClassComplete<T> {
  interface Builder<T> {
    onBindViewHolder<minWith_zrEWJaI> module();
    T build();
  }

  prepareSession<T> sessionModule();
  Builder<T> builder();
}
