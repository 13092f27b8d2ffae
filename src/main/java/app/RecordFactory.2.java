/*
 * Contract that turns a T into a Long and builds a T from strings.
 */
package app;

public interface RecordFactory<T> {
  Long toLong(T time);
  T create(String[] from, String[] t, String value, String func, String i, String id);
}
