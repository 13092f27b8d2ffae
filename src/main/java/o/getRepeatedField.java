/*
 * Dagger factory that yields an OnScaleListener wrapping a PointAnnotationCompanion. get calls
 * listener, which fetches one companion from the injected provider and passes it to the static
 * listenerFor, where the OnScaleListener constructor runs. create wraps the constructor. Most
 * methods also update the static lastCounter/counter pair, each written as a sum modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getRepeatedField implements Factory {
  /**
   * Starts at 1 while counter starts at 0; methods write one counter from the other.
   */
  private static int lastCounter = 1;

  private static int counter;

  private final Provider<PointAnnotationCompanion> pointAnnotationProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // From the initial counter 0, lastCounter becomes (0 + 21) mod 128 = 21.
    int i2 = counter + 21;
    lastCounter = i2 % 128;
    int i3 = i2 % 2;
    OnScaleListener listener = listener();
    int i4 = counter + 87;
    lastCounter = i4 % 128;
    int i5 = i4 % 2;
    return listener;
  }

  public getRepeatedField(Provider<PointAnnotationCompanion> pointAnnotationProvider) {
    this.pointAnnotationProvider = pointAnnotationProvider;
  }

  public OnScaleListener listener() {
    int i = 2 % 2;
    int i2 = lastCounter + 69;
    counter = i2 % 128;
    if ((i2 % 2) != 0) {
      listenerFor(pointAnnotationProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // Asks the provider for a companion on every call, so each listener gets whatever the provider
    // returns at that moment; nothing is cached here.
    OnScaleListener listener = listenerFor(pointAnnotationProvider.get());
    int i3 = lastCounter + 13;
    counter = i3 % 128;
    if ((i3 % 2) != 0) 
      throw null;
    return listener;
  }

  public static getRepeatedField create(Provider<PointAnnotationCompanion> pointAnnotationProvider) {
    int i = 2 % 2;
    getRepeatedField field = new getRepeatedField(pointAnnotationProvider);
    int i2 = counter + 103;
    lastCounter = i2 % 128;
    int i3 = i2 % 2;
    return field;
  }

  /**
   * Needs no factory or provider: it wraps the given companion directly, for example when a caller
   * already holds one.
   */
  public static OnScaleListener listenerFor(PointAnnotationCompanion pointAnnotation) {
    int i = 2 % 2;
    OnScaleListener listener = new OnScaleListener(pointAnnotation);
    int i2 = lastCounter + 107;
    counter = i2 % 128;
    int i3 = i2 % 2;
    return listener;
  }
}
