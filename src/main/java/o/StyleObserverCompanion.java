/*
 * Both fields are final and set only in the constructor, so each getter returns exactly what was
 * passed in.
 */
package o;

/** Holds a value and an observer. */
final class StyleObserverCompanion<T, V extends UtfEncodingKt> {
  private final T value;
  private final ValueObserver<T, V> observer;

  public StyleObserverCompanion(T value, ValueObserver<T, V> observer) {
    this.value = value;
    this.observer = observer;
  }

  /**
   * Returns the same field as getObserver.
   */
  public final ValueObserver<T, V> getObserverRef() {
    return observer;
  }

  public final ValueObserver<T, V> getObserver() {
    return observer;
  }

  public final T getValue() {
    return value;
  }
}
