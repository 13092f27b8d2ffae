/*
 * Declares subscribe, which registers an Annotations recipient accepting T or a supertype.
 */
package o;

public interface Sink<T> {
  void subscribe(Annotations<? super T> recipient);
}
