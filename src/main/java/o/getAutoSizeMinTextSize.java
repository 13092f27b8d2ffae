/*
 * Interface whose withValue and withOther each take one element and return this same interface
 * type.
 */
package o;

public interface getAutoSizeMinTextSize<E> extends consumeTextFutureAndSetBlocking<E>, ValueSetter<E> {
  getAutoSizeMinTextSize<E> withValue(E element);
  
  getAutoSizeMinTextSize<E> withOther(E element);
}
