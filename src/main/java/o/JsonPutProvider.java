/*
 * Declares a generic interface whose single method, forJsonPut, yields a value of type T.
 */
package o;

public interface JsonPutProvider<T> {
   T forJsonPut();
}
